/*
 * Holds eight sources and, in b(), gathers one value from each: mostly through their b() methods,
 * from fields for a and e, and through a() for b. It wraps the set from h in an m20 and passes all
 * eight values into a new b_2. The casts of e, f and h match the constructor's parameter types,
 * and since the fields are final they hold.
 */
package com.google.android.gms.internal.ads;

import java.util.Set;

public final class o00 implements ne1 {
    public final te1 a;
    public final te1 b;
    public final te1 c;
    public final te1 d;
    public final te1 e;
    public final te1 f;
    public final te1 g;
    public final te1 h;

    public o00(te1 a, te1 b, te1 c, te1 d, j40 e, j10 f, te1 g, n20 h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    @Override
    public final android.support.v4.media.b_2 b() {
        hp0 hp = (hp0) ((f00) a).a.s;
        com.google.android.gms.internal.measurement.m3_2.y(hp);
        cp0 cp = ((c00) this.b).a();
        b20 b = (b20) c.b();
        k20 k = (k20) d.b();
        go0 go = ((j40) e).a.o;
        i10 i = ((j10) f).b();
        o30 o = (o30) g.b();
        Set set = ((re1) ((n20) h).a).b();

        m20 m = new m20(set);
        return new android.support.v4.media.b_2(hp, cp, b, k, go, i, o, m);
    }
}
