package com.brarenor.ncvguides;

import android.os.Bundle;

import com.google.android.material.datepicker.l_2;

import base.GuideActivity;

/**
 * Shows the disclaimer layout; the floating button's click is handled by l_2 with mode 4.
 */
public class Disclaimer extends GuideActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.disclaimer);
        findViewById(R.id.fab_link).setOnClickListener(new l_2(4, this));
    }
}
