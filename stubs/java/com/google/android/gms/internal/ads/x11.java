// Stand-in for the ads SDK's load callback (m loaded, l failed).
package com.google.android.gms.internal.ads;

public abstract class x11 {
    public abstract void m(Object ad);

    public abstract void l(i3.l_2 error);
}
