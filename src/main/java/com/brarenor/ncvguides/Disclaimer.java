package com.brarenor.ncvguides;

import android.os.Bundle;

import com.google.android.material.datepicker.ButtonClickListener;

import base.GuideActivity;

/**
 * Shows the disclaimer layout; the floating button's click is handled by ButtonClickListener with mode 4.
 */
public class Disclaimer extends GuideActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.disclaimer);
        findViewById(R.id.fab_link).setOnClickListener(new ButtonClickListener(4, this));
    }
}
