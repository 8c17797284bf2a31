// Stand-in for a provider of the ads SDK whose a.s holds the value.
package com.google.android.gms.internal.ads;

public final class f00 implements te1 {
    public static final class Source {
        public Object s;
    }

    public final Source a;

    public f00(Source a) {
        this.a = a;
    }

    @Override
    public Object b() {
        return a.s;
    }
}
