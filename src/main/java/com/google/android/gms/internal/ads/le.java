package com.google.android.gms.internal.ads;

import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.brarenor.ncvguides.R;

/**
 * Holder with two uses: a(LayoutInflater) is the web screens' view binding, whose root is a; the
 * consent information keeps its executor in d.
 */
public final class le {
    public final RelativeLayout a;
    public final Object d;

    public le(RelativeLayout a, Object d) {
        this.a = a;
        this.d = d;
    }

    public static le a(LayoutInflater inflater) {
        // Inflated without a parent and not attached, and d stays null in this use.
        return new le((RelativeLayout) inflater.inflate(R.layout.activity_web, null, false), null);
    }
}
