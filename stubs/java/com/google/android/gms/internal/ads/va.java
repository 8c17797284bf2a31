// Stand-in for the ads SDK's app-open load listener wrapper.
package com.google.android.gms.internal.ads;

public final class va {
    public final x11 callback;
    public final String adUnitId;

    public va(x11 callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }
}
