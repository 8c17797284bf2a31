/*
 * Splash screen that re-applies the stored night-mode flag, colours the status bar to match, and
 * starts a SplashTimer with the layout's progress bar and text. The flag is written back
 * unchanged, and r_2.m gets 2 for true and 1 for false, as in the other screens.
 */
package com.brarenor.ncvguides;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import f.m_2;
import f.r_2;

import app.actions.SplashTimer;

public class Splash extends m_2 {

    public long startTime;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);


        // n() is read twice, and j() is only called when the first read is non-null.
        if (n() != null) {
            n().j();
        }

        SharedPreferences sharedPreferences = getSharedPreferences("night_mode_prefs", MODE_PRIVATE);
        boolean isNightModeEnabled = sharedPreferences.getBoolean("night_mode_enabled", false);

        if (isNightModeEnabled) {
            SharedPreferences.Editor editor = getSharedPreferences("night_mode_prefs", MODE_PRIVATE).edit();
            editor.putBoolean("night_mode_enabled", true);
            editor.apply();
            r_2.m(2);

        } else {
            SharedPreferences.Editor editor = getSharedPreferences("night_mode_prefs", MODE_PRIVATE).edit();
            editor.putBoolean("night_mode_enabled", false);
            editor.apply();
            r_2.m(1);
        }

        // Read again after the write above; apply() makes the value visible at once, so black is
        // used when the flag is true and white otherwise.
        if (getSharedPreferences("night_mode_prefs", MODE_PRIVATE).getBoolean("night_mode_enabled", false)) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.black));
        } else {
            getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        }

        // Find the ProgressBar and TextView in your layout
        ProgressBar progressBar = findViewById(R.id.progress_bar);
        // Both views come from the splash layout and are handed to SplashTimer, which is started
        // once in each onCreate.
        TextView progressText = findViewById(R.id.progress_text);

        // Start the splash progress timer

        new SplashTimer(this, progressBar, progressText).start();

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

    }
}
