/*
 * Wraps another g10 and forwards each overridden call unchanged to the wrapped instance b. Only a
 * and f are non-final, so subclasses can change those two lookups while every other forwarding
 * stays fixed.
 */
package com.google.android.gms.internal.ads;

public abstract class ll1 extends g10 {
    public final g10 b;

    public ll1(g10 inner) {
        b = inner;
    }

    @Override
    public int a(Object key) {
        return b.a(key);
    }

    @Override
    public final int b() {
        return b.b();
    }

    @Override
    public final int c() {
        return b.c();
    }

    @Override
    public Object f(int index) {
        return b.f(index);
    }

    @Override
    public final int g(boolean flag) {
        return b.g(flag);
    }

    @Override
    public final int h(boolean flag) {
        return b.h(flag);
    }

    @Override
    public final int j(int index, int value, boolean flag) {
        return b.j(index, value, flag);
    }

    @Override
    public final int k(int index) {
        return b.k(index);
    }
}
