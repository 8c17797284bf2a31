// Stand-in for the native ad template view: shows the template's background.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.bn;

public class TemplateView extends FrameLayout {
    public bn nativeAd;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(h3.a_2 styles) {
        setBackground(styles.a);
    }

    /**
     * Only stores; real template fills views.
     */
    public void setNativeAd(bn ad) {
        nativeAd = ad;
    }
}
