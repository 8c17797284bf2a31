// Stand-in for an ads SDK switch: background loading is off.
package com.google.android.gms.internal.ads;

public final class jf {
    public static final jf d = new jf();

    public Object m() {
        return Boolean.FALSE;
    }
}
