/*
 * Click handler shared by two screens. Kind 4 starts a view intent for the disclaimer link
 * resource. Any other kind acts on HostServerWebview, stepping its web view back and hiding both
 * its error text and its error button.
 */
package com.google.android.material.datepicker;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.brarenor.ncvguides.Disclaimer;
import com.brarenor.ncvguides.HostServerWebview;
import com.brarenor.ncvguides.R;

/**
 * Click listener: 4 opens the Disclaimer's link, 5 is HostServerWebview's error button (back in
 * the page, error views hidden).
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Object activity;

    public ButtonClickListener(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Every kind other than 4 takes the HostServerWebview branch.
        if (kind == 4) {
            Disclaimer disclaimer = (Disclaimer) activity;
            disclaimer.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(disclaimer.getString(R.string.disclaimer_link))));
        } else {
            HostServerWebview web = (HostServerWebview) activity;
            web.webView.goBack();
            web.errorText.setVisibility(View.GONE);
            web.errorButton.setVisibility(View.GONE);
        }
    }
}
