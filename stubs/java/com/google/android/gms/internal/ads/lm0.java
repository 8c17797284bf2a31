// Stand-in for the consent SDK's FormError (s code, t message).
package com.google.android.gms.internal.ads;

public final class lm0 {
    public final int s;
    public final String t;

    public lm0(int s, String t) {
        this.s = s;
        this.t = t;
    }
}
