/*
 * Wraps an IBinder, passing the interscroller mediation ad interface descriptor to its superclass.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public final class ll extends w9 implements ml {
    public ll(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.IMediationInterscrollerAd", 0);
    }
}
