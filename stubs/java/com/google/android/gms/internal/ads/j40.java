// Stand-in for a provider of the ads SDK whose a.o holds the value.
package com.google.android.gms.internal.ads;

public final class j40 implements te1 {
    public static final class Source {
        public go0 o;
    }

    public final Source a;

    public j40(Source a) {
        this.a = a;
    }

    @Override
    public Object b() {
        return a.o;
    }
}
