// Stand-in for a provider of the ads SDK.
package com.google.android.gms.internal.ads;

public final class j10 implements te1 {
    public final i10 value;

    public j10(i10 value) {
        this.value = value;
    }

    @Override
    public i10 b() {
        return value;
    }
}
