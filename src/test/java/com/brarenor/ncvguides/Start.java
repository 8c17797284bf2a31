/*
 * Runs the app's launch under Robolectric and prints what it shows instead of asserting. The
 * splash screen is built and the looper advanced three seconds so its timer starts the next
 * screen; that intent's class is loaded by name and built with the same intent. print walks the
 * content view depth first and writes the text of each visible TextView, indented two spaces.
 */
package com.brarenor.ncvguides;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start under Robolectric, its host: MyApplication, then the launcher screen Splash, whose
 * timer runs out; prints the screen that follows and its texts. Run by name (README).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // If the timer started no screen this is null, and building the next screen throws.
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("Splash: " + ((TextView) splash.findViewById(R.id.progress_text)).getText());
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        System.out.println("Screen: " + screen.getClass().getSimpleName() + " - " + screen.getTitle());
        print(screen.getWindow().getDecorView().findViewById(android.R.id.content));
    }

    private static void print(View view) {
        // Only the view's own visibility is checked, so a visible TextView inside a hidden parent
        // is still printed.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
