// Stand-in for the Google Mobile Ads SDK entry point: initialization reports complete.
package com.google.android.gms.ads;

import android.content.Context;

import startup.Initializer;

public final class MobileAds {
    public static void initialize(Context context, Initializer listener) {
        p3.i2_2.c().d(context, listener);
    }
}
