// Stand-in for a provider of the ads SDK.
package com.google.android.gms.internal.ads;

public final class c00 implements te1 {
    public final cp0 value;

    public c00(cp0 value) {
        this.value = value;
    }

    public cp0 a() {
        return value;
    }

    @Override
    public Object b() {
        return a();
    }
}
