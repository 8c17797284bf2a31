/*
 * Host selection screen that saves one of three host flags in "UserChoice" and forwards to
 * MainActivity. On start it writes back the stored night-mode flag and passes 2 or 1 to r_2.m;
 * then, if any host flag is already true, it goes straight to MainActivity and finishes. Otherwise
 * it attaches ServerChoiceClickListener codes 0 to 5 to the three buttons and three layouts, while
 * selectServer stores the flags and applyServerChoice launches MainActivity with a "selection"
 * extra.
 */
package com.brarenor.ncvguides;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.BackCallback;

import f.m_2;
import f.r_2;

import app.actions.ServerChoiceClickListener;

public class ServerChoiceActivity extends m_2 {
    /**
     * Assigned in onCreate after the view lookups, and both selectServer and applyServerChoice
     * read it, so they need onCreate to have run first.
     */
    public SharedPreferences userChoicePrefs;
    // Host choice buttons and layouts
    public Button gdriveButton, serverButton, apiButton;
    public LinearLayout gdriveLayout, serverLayout, apiLayout;



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.server_choice);
        SharedPreferences sharedPreferences = getSharedPreferences("night_mode_prefs", MODE_PRIVATE);
        boolean isNightModeEnabled = sharedPreferences.getBoolean("night_mode_enabled", false);

        // The flag is written back unchanged in both branches; only the value passed to r_2.m
        // differs, 2 for true and 1 for false, matching MainActivity and Splash.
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

        BackCallback callback = new BackCallback(4, this, true);
        k().a(this, callback);

        ConstraintLayout mainLayout = findViewById(R.id.mainLayout);

        // Views are looked up inside mainLayout rather than on the activity, and all six are found
        // before the branch below, even when the screen finishes at once.
        gdriveButton = mainLayout.findViewById(R.id.gdrive);
        serverButton = mainLayout.findViewById(R.id.server);
        apiButton = mainLayout.findViewById(R.id.api);
        gdriveLayout = mainLayout.findViewById(R.id.gdriveLayout);
        serverLayout = mainLayout.findViewById(R.id.serverLayout);
        apiLayout = mainLayout.findViewById(R.id.apiLayout);


        userChoicePrefs = getSharedPreferences("UserChoice", MODE_PRIVATE);

        // Check if the user has previously selected a server
        boolean isGdriveSelected = userChoicePrefs.getBoolean("gdriveSelected", false);
        // These use the same three keys, spelling and false defaults as MainActivity, so a choice
        // saved here is what its getters report.
        boolean isServerSelected = userChoicePrefs.getBoolean("serverSelected", false);
        boolean isApiSelected = userChoicePrefs.getBoolean("ApiSelected", false);

        // If the user has made a selection, navigate to MainActivity
        if (isGdriveSelected || isServerSelected || isApiSelected) {
            // When any flag is already true, no listeners are attached and no selection extra is
            // sent, and finish removes this screen from the back stack.
            startActivity(new Intent(this, MainActivity.class));
            finish(); // Close ServerChoiceActivity to prevent it from being in the back stack
        } else {
            // If the user hasn't made a selection, set up OnClickListeners for the buttons and layouts
            gdriveButton.setOnClickListener(new ServerChoiceClickListener(this, 0));
            // Button codes 0 to 2 and layout codes 3 to 5 go to ServerChoiceClickListener, and
            // each listener gets this activity.
            serverButton.setOnClickListener(new ServerChoiceClickListener(this, 1));
            apiButton.setOnClickListener(new ServerChoiceClickListener(this, 2));

            gdriveLayout.setOnClickListener(new ServerChoiceClickListener(this, 3));
            serverLayout.setOnClickListener(new ServerChoiceClickListener(this, 4));
            apiLayout.setOnClickListener(new ServerChoiceClickListener(this, 5));

        }

    }

    // Function to launch MainActivity with user's choice
    public final void applyServerChoice() {
        Intent intent = new Intent(this, MainActivity.class);
        // Picks the key in gdrive, server, api order and falls back to "api" when neither of the
        // first two is set; for example, flags false, true, false give "server".
        String selection = userChoicePrefs.getBoolean("gdriveSelected", false) ? "gdrive" : userChoicePrefs.getBoolean("serverSelected", false) ? "server" : "api";
        intent.putExtra("selection", selection);
        startActivity(intent);
        finish(); // Close ServerChoiceActivity to prevent it from being in the back stack
    }

    // Function to save user's choice to SharedPreferences
    public final void selectServer(boolean gdriveSelected, boolean serverSelected, boolean apiSelected) {
        // All three keys are written in one edit, so a new choice replaces the old flags; if more
        // than one is true, every reader resolves them in gdrive, server, api order.
        SharedPreferences.Editor editor = userChoicePrefs.edit();
        editor.putBoolean("gdriveSelected", gdriveSelected);
        editor.putBoolean("serverSelected", serverSelected);
        editor.putBoolean("ApiSelected", apiSelected);
        editor.apply();
    }


}
