// Stand-in for the ads SDK's native-ad-loaded listener wrapper.
package com.google.android.gms.internal.ads;

public final class ai {
    public final int kind;
    public final w3.b_2 listener;

    public ai(int kind, w3.b_2 listener) {
        this.kind = kind;
        this.listener = listener;
    }
}
