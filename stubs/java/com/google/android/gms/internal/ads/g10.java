// Stand-in for a media timeline of the ads SDK's player.
package com.google.android.gms.internal.ads;

public abstract class g10 {
    public abstract int a(Object key);

    public abstract int b();

    public abstract int c();

    public abstract Object f(int index);

    public abstract int g(boolean flag);

    public abstract int h(boolean flag);

    public abstract int j(int index, int value, boolean flag);

    public abstract int k(int index);
}
