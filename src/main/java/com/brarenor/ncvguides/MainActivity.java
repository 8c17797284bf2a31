/*
 * Main menu screen: in onCreate it asks for an in-app review, starts a consent information update
 * on the consent executor, builds and loads a native ad, links the level and paper views to
 * MenuClickListener codes, and re-applies the stored night-mode flag. The options menu either
 * opens a settings dialog, whose switch, server, bug-report, more-apps and disclaimer controls are
 * handed to listener classes along with the dialog, or starts a NoticeFetchTask on a new thread.
 * Two preference files are shared with the other screens: "night_mode_prefs" holds the
 * night_mode_enabled flag, and "UserChoice" holds the three host flags that ServerChoiceActivity
 * writes. getSelectedServerName and getSelectionKey read those host flags in the same order,
 * gdrive then server then api, and clearUserChoice removes them.
 */
package com.brarenor.ncvguides;

import a3.e_2;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.BackCallback;

import com.google.android.gms.internal.ads.ai;
import com.google.android.gms.internal.ads.cl;
import com.google.android.gms.internal.ads.le;
import com.google.android.material.switchmaterial.SwitchMaterial;

import d4.i_2;

import f.r_2;

import i1.o1_2;

import java.io.BufferedInputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Scanner;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import m4.h_2;

import ads.AdRequest;

import support.RequestBuilder;

import p3.i2_2;
import p3.j_2;
import p3.m2_2;
import p3.n2;
import p3.o_2;

import app.actions.AdActivity;
import app.actions.CheckedChangeListener;
import actions.ConsentUpdateListener;
import app.actions.SendBugReportListener;
import app.actions.MenuClickListener;
import app.actions.NoticeFetchTask;
import app.actions.ReviewHandler;
import app.actions.GuideClickListener;

import r4.d_2;
import r4.u0_2;

import s5.f_2;

import w4.g_2;
import w4.l_2;

import y5.b_2;

public class MainActivity extends AdActivity {
    /**
     * Handle to the "UserChoice" file, assigned in onCreate only after the consent and ad setup,
     * so getSelectedServerName and getSelectionKey must not run before that point.
     */
    public SharedPreferences userChoicePrefs;
    public CardView plpCard;
    public RelativeLayout level2Layout;
    public RelativeLayout level3Layout;
    public RelativeLayout level4Layout;
    public CardView level2PapersCard;
    public CardView level3PapersCard;
    public CardView level4PapersCard;
    public Menu optionsMenu;
    public e_2 reviewManager;
    /**
     * Guards the single call to i2_2.c().d(this, null): getAndSet(true) returns the previous
     * value, so only the first check that flips it from false goes ahead.
     */
    public final AtomicBoolean adRequested = new AtomicBoolean(false);
    public u0_2 consentInformation;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        initActivity();
        reviewManager = f_2.g(getApplicationContext());

        // requestInAppReview reads reviewManager.s, so this call has to stay after reviewManager
        // is assigned on the line above.
        requestInAppReview();

        // Consent request parameters
        b_2 paramsBuilder = new b_2();
        // Flag a is set on the builder before the params object is built from it, and the built
        // params are what the update request receives.
        paramsBuilder.a = false;
        b_2 params = new b_2(paramsBuilder);
        // The same instance is kept in the field, so the local variable and
        // this.consentInformation refer to one consent object.
        u0_2 consentInformation = (u0_2) d_2.a(this).h.b();
        this.consentInformation = consentInformation;

        // Request a consent information update on the consent executor
        ConsentUpdateListener successListener = new ConsentUpdateListener(this, 7);
        // Both outcome listeners are handed to the queued task: ConsentUpdateListener gets this
        // activity and code 7, and the error logger gets code 11.
        b0.ConsentErrorLogger failureListener = new b0.ConsentErrorLogger(11);
        // d is set to true while holding the lock on c, and this happens before the update task is
        // queued, so the flag is already set when that task runs.
        synchronized (consentInformation.c) {
            consentInformation.d = true;
        }
        // The update is submitted to the Executor held in field d of manager b, and onCreate does
        // not wait for it, so everything below runs while the update is still pending.
        le consentManager = consentInformation.b;
        ((Executor) consentManager.d).execute(
                new o1_2(consentManager, this, params, successListener, failureListener, 3));

        // Check if you can initialize the Google Mobile Ads SDK in parallel
        // while checking for new consent information. Consent obtained in
        // the previous session can be used to request ads.
        if (consentInformation.a() && !adRequested.getAndSet(true)) {
            // Runs only when consentInformation.a() is true and the flag was still false; because
            // && short-circuits, the flag stays unset when a() is false, which leaves the one call
            // for a later check of the same flag.
            i2_2.c().d(this, null);
        }
        BackCallback callback = new BackCallback(3, this, true);
        k().a(this, callback);

        userChoicePrefs = getSharedPreferences("UserChoice", MODE_PRIVATE);
        getIntent().getStringExtra("selection");
        // Set the title of the app with the current year
        setTitle("TVET NCV Study Guides " + new SimpleDateFormat("yyyy").format(new Date()));

        // Build the native ad loader
        android.support.v4.media.b_2 adClient = o_2.f.b;
        cl adapterCreator = new cl();
        // The builder is made through j_2 with this activity, the ad unit string and a new cl,
        // then cast to p3.e0_2 so that a listener can be added to it.
        p3.e0_2 adLoaderBuilder = (p3.e0_2) new j_2(adClient, this, "ca-app-pub-0000000000000000/0000000000", adapterCreator).d(this, false);
        ReviewHandler nativeAdListener = new ReviewHandler(this);
        // A failure to add the native ad listener is only logged, and the builder is still used
        // below, so ads load without that listener.
        try {
            adLoaderBuilder.C0(new ai(1, nativeAdListener));
        } catch (RemoteException e) {
            r3.i0_2.k("Failed to add google native ad listener", e);
        }
        i3.e_2 adLoader;
        try {
            // If building throws, a loader wrapping m2_2 over a new n2 takes its place, so
            // adLoader is always assigned and the load call below runs on either path.
            adLoader = new i3.e_2(this, adLoaderBuilder.c());
        } catch (RemoteException e) {
            r3.i0_2.h("Failed to build AdLoader.", e);
            n2 fallbackLoader = new n2();
            adLoader = new i3.e_2(this, new m2_2(fallbackLoader));
        }
        // RequestBuilder is built with arguments 16 and 0 and then wrapped in the AdRequest that
        // starts the load.
        RequestBuilder requestBuilder = new RequestBuilder(16, 0);
        adLoader.a(new AdRequest(requestBuilder));

        // Find UI elements
        plpCard = findViewById(R.id.PLP);
        // These lookups only work after setContentView above; scroller is looked up together with
        // the other views.
        level2Layout = findViewById(R.id.level2);
        level3Layout = findViewById(R.id.level3);
        level4Layout = findViewById(R.id.level4);
        ScrollView scroller = findViewById(R.id.scroll);
        level2PapersCard = findViewById(R.id.l2papers);
        level3PapersCard = findViewById(R.id.l3papers);
        level4PapersCard = findViewById(R.id.l4papers);

        // Set click listeners
        plpCard.setOnClickListener(new MenuClickListener(this, 1));
        // Each view gets its own MenuClickListener code, 1 to 7 here and 0 for the dialog's
        // disclaimer button, so any new view needs a code that the listener handles.
        level2Layout.setOnClickListener(new MenuClickListener(this, 2));
        level3Layout.setOnClickListener(new MenuClickListener(this, 3));
        level4Layout.setOnClickListener(new MenuClickListener(this, 4));
        level2PapersCard.setOnClickListener(new MenuClickListener(this, 5));
        level3PapersCard.setOnClickListener(new MenuClickListener(this, 6));
        level4PapersCard.setOnClickListener(new MenuClickListener(this, 7));

        // Apply night mode based on stored preference
        SharedPreferences sharedPreferences = getSharedPreferences("night_mode_prefs", MODE_PRIVATE);
        // The default of false means a fresh install starts with the flag off; setNightMode writes
        // back the value just read, and r_2.m gets 2 when the flag is true and 1 when it is false,
        // the same mapping that ServerChoiceActivity and Splash use.
        boolean isNightModeEnabled = sharedPreferences.getBoolean("night_mode_enabled", false);

        if (isNightModeEnabled) {
            setNightMode(true);
            r_2.m(2);
        } else {
            setNightMode(false);
            r_2.m(1);
        }


    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate your menu here
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // The menu is kept in a field for later use, and returning true lets it show.
        optionsMenu = menu;

        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // action_fool opens the settings dialog and notice starts a background fetch; any other
        // item falls through to the superclass.
        if (item.getItemId() == R.id.action_fool) {
            getSelectionKey();

            Dialog dialog = new Dialog(this);
            // Every view below is looked up in the dialog's own layout, so these lookups need
            // setContentView to run first.
            dialog.setContentView(R.layout.dialog);

            TextView titleTextView = dialog.findViewById(R.id.titleTextView);
            TextView subtitleTextView = dialog.findViewById(R.id.subtitleTextView);
            TextView messageTextView = dialog.findViewById(R.id.messageTextView);

            TextView settings = dialog.findViewById(R.id.settingsTextView);
            TextView preference = dialog.findViewById(R.id.preferenceTextView);

            SwitchMaterial dialogSwitch = dialog.findViewById(R.id.dialogSwitch);

            TextView changeMainFileHosting = dialog.findViewById(R.id.changeMainFileHostingTextView);
            Button serverPreference = dialog.findViewById(R.id.serverPreferenceButton);
            Button reportBugsButton = dialog.findViewById(R.id.reportBugsButton);
            Button moreAppsButton = dialog.findViewById(R.id.moreAppsButton);

            Button disclaimer = dialog.findViewById(R.id.disclaimer);


            // Make parts of the text underlined using Spannable
            SpannableString underlinedTitle = new SpannableString("What's New?");
            // Each heading is underlined over its whole text, from index 0 to length().
            underlinedTitle.setSpan(new UnderlineSpan(), 0, underlinedTitle.length(), 0);
            titleTextView.setText(underlinedTitle);

            SpannableString underlinedExplainLine = new SpannableString("Settings:");
            underlinedExplainLine.setSpan(new UnderlineSpan(), 0, underlinedExplainLine.length(), 0);
            settings.setText(underlinedExplainLine);

            SpannableString underlinedSERVER = new SpannableString("Change File Server");
            underlinedSERVER.setSpan(new UnderlineSpan(), 0, underlinedSERVER.length(), 0);
            changeMainFileHosting.setText(underlinedSERVER);

            // Retrieve the version name programmatically and set it in subtitleTextView
            String packageName = getPackageName();
            // If the package lookup fails, the stack trace is printed and the subtitle keeps its
            // layout text, but the dialog still opens; on success the version is placed between
            // two line breaks.
            try {
                String versionName = getPackageManager().getPackageInfo(packageName, 0).versionName;
                subtitleTextView.setText("\nVersion v" + versionName + "\n");
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            // Set the "What's New?" message
            String messageText = "\n" +
                    "⭐New Host Added(using Rest API's)\n" +
                    " ↪For All Android 5(L and up ↑)\n" +
                    "⭐Download Notification\n" +
                    " ↪For Android 13(T and up ↑)\n" +
                    "⭐Download Progress Dialog\n" +
                    " ↪For Android 11(R and up ↑)\n" +
                    "⭐Switch Dark Mode On/Off\n" +
                    "⭐Now Supports 3 File Hosts \uD83D\uDE00\uD83D\uDE09\n" +
                    " ↪Google Drive\n" +
                    " ↪Web Folders\n" +
                    " ↪Rest API's";

            messageTextView.setText(messageText);

            // Set the switch state based on the night mode preference
            SharedPreferences sharedPreferences = getSharedPreferences("night_mode_prefs", MODE_PRIVATE);
            // The switch starts from the stored flag with the same false default that onCreate
            // uses, and CheckedChangeListener receives the dialog as well as this activity.
            boolean isNightModeEnabled = sharedPreferences.getBoolean("night_mode_enabled", false);
            dialogSwitch.setChecked(isNightModeEnabled);

            // Set a click listener for the switch
            dialogSwitch.setOnCheckedChangeListener(new CheckedChangeListener(this, dialog));

            // Set click listeners for the dialog buttons
            serverPreference.setOnClickListener(new GuideClickListener(this, dialog, 0));

            // The bug-report listener gets the package name and the subtitle view, which by now
            // holds the version text unless the lookup above failed.
            reportBugsButton.setOnClickListener(new SendBugReportListener(this, packageName, subtitleTextView, dialog));

            moreAppsButton.setOnClickListener(new GuideClickListener(this, dialog, 1));

            disclaimer.setOnClickListener(new MenuClickListener(this, 0));

            dialog.show();

            // This is set after show(); with no host flag stored, getSelectedServerName returns an
            // empty name, so nothing follows the label.
            preference.setText("Currently Selected: " + getSelectedServerName());


            return true;
        } else if (item.getItemId() == R.id.notice) {

            // NoticeFetchTask runs on a new plain Thread, which keeps its work off the UI thread.
            new Thread(new NoticeFetchTask(this, 0)).start();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Gets a task for the review request and attaches ReviewHandler to it, plus a StepLogger
     * passed with w4.h_2.a. When manager.a is null, the Play Store message is logged at error
     * level if PlayCore logging allows it, and the task comes from h_2.m over a new i_2; otherwise
     * a g_2 task source is registered with the connection and a w5.h_2 call is posted. Both
     * branches assign task, so the two listeners are attached on either path.
     */
    public final void requestInAppReview() {
        v5.e_2 manager = (v5.e_2) reviewManager.s;
        x3.e_2 logger = v5.e_2.c;
        logger.c("requestInAppReview (%s)", manager.b);
        l_2 task;
        if (manager.a == null) {
            Object[] args = new Object[0];
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore",
                        x3.e_2.d(logger.a, "Play Store app is either not installed or not the official version", args));
            }
            i_2 error = new i_2();

            task = h_2.m(error);

        } else {
            g_2 taskSource = new g_2();
            w5.j_2 connection = manager.a;
            w5.h_2 requestCall = new w5.h_2(manager, taskSource, taskSource, 2);
            // Both blocks lock connection.f: the first adds the source to connection.e and
            // registers an a3.c_2 on its task, and the second bumps counter k, logging only when
            // its old value was above 0; for example, on a second request k goes from 1 to 2 and
            // the debug line is written.
            synchronized (connection.f) {
                connection.e.add(taskSource);
                taskSource.a.a(new a3.c_2(connection, 13, taskSource));
            }
            synchronized (connection.f) {
                if (connection.k.getAndIncrement() > 0) {
                    x3.e_2 connectionLogger = connection.b;
                    if (Log.isLoggable("PlayCore", Log.DEBUG)) {
                        Log.d("PlayCore", x3.e_2.d(connectionLogger.a, "Already connected to the service.", new Object[0]));
                    }
                }
            }
            // The request call is posted to what connection.a() returns, so this method returns
            // before any review result, and outcomes arrive through the listeners attached below.
            connection.a().post(new w5.h_2(connection, taskSource, requestCall, 0));
            task = taskSource.a;
        }
        task.a(new ReviewHandler(this));
        task.b(w4.h_2.a, new j5.StepLogger(4, this));
    }

    public static String readStream(BufferedInputStream is) {
        // Convert InputStream to string
        Scanner s = new Scanner(is, "UTF-8").useDelimiter("\\A");
        // The \A delimiter matches only at the start of input, so the first token is the whole
        // stream decoded as UTF-8; an empty stream has no token and yields an empty string.
        return s.hasNext() ? s.next() : "";
    }

    public final void setNightMode(boolean enabled) {
        // Save night mode preference to SharedPreferences
        SharedPreferences sharedPreferences = getSharedPreferences("night_mode_prefs", MODE_PRIVATE);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a later getBoolean in this process already sees the new value.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("night_mode_enabled", enabled);
        editor.apply();
    }

    public final void clearUserChoice() {
        // Clear user's server choice from SharedPreferences
        SharedPreferences sharedPreferences = getSharedPreferences("UserChoice", MODE_PRIVATE);
        // Removing all three keys makes every reader fall back: getSelectedServerName returns an
        // empty name, getSelectionKey returns "api", and ServerChoiceActivity shows its choice
        // buttons again on its next onCreate.
        SharedPreferences.Editor editor = sharedPreferences.edit();

        // These names must match the keys written by ServerChoiceActivity.selectServer, including
        // the capital A in ApiSelected.
        editor.remove("gdriveSelected");
        editor.remove("serverSelected");
        editor.remove("ApiSelected");

        editor.apply();
    }

    public final String getSelectedServerName() {
        // The flags are checked in order gdrive, server, api, so if gdriveSelected and ApiSelected
        // were both true the result would be Google Drive.
        if (userChoicePrefs.getBoolean("gdriveSelected", false)) {
            return "Google Drive";
        } else if (userChoicePrefs.getBoolean("serverSelected", false)) {
            return "Web Server";
        } else if (userChoicePrefs.getBoolean("ApiSelected", false)) {
            return "Rest API's";
        } else {
            // No host is selected
            return "";
        }
    }

    public final String getSelectionKey() {
        // ApiSelected is not read here: "api" is returned whenever neither of the first two flags
        // is set, even when no host was chosen; with all three false this gives "api", while
        // getSelectedServerName gives an empty name.
        boolean gdriveSelected = userChoicePrefs.getBoolean("gdriveSelected", false);
        boolean serverSelected = userChoicePrefs.getBoolean("serverSelected", false);

        if (gdriveSelected) {
            return "gdrive";
        } else if (serverSelected) {
            return "server";
        } else {
            return "api";
        }
    }
}
