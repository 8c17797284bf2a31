// Stand-in for the ads SDK's AppOpenAd: a shown ad reports shown, then dismissed.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public final class wa {
    public final Shower a = new Shower();
    public final Content b = new Content();

    public static final class Content {
        public a6.a_2 r;
    }

    public static final class Shower {
        public void P0(l4.b_2 activity, Content content) throws RemoteException {
            // Dismissed at once, not when closed.
            content.r.j();
            content.r.h();
        }
    }
}
