// Stand-in for a provider of the ads SDK that hands on another provider's set.
package com.google.android.gms.internal.ads;

public final class n20 implements te1 {
    public final te1 a;

    public n20(te1 a) {
        this.a = a;
    }

    @Override
    public Object b() {
        return a.b();
    }
}
