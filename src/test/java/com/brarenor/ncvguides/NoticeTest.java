/*
 * Checks MainActivity's notice menu item against a LocalServer in https mode, whose temp folder
 * the test fills with the notice file. The first test serves a notice and follows its dialog
 * through OK; the second serves nothing and then stops the server, reaching the two toast paths in
 * turn. Replies arrive through the main looper, so each step waits with Screens.waitFor instead of
 * a single idle.
 */
package com.brarenor.ncvguides;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The notice, fetched from https://content.example (the stand-in server on this machine). */
@RunWith(RobolectricTestRunner.class)
public class NoticeTest {
    /**
     * Same setup as the main screen tests: store the drive flag, then start with the matching
     * selection.
     */
    private static MainActivity main() {
        Screens.store("gdriveSelected");
        return Screens.start(MainActivity.class, new Intent().putExtra("selection", "gdrive"));
    }

    @Test
    public void theNoticeIsShownAndOkGreysItsIcon() throws Exception {
        try (LocalServer server = new LocalServer(true)) {
            server.file("notice.txt", "Exams start on Monday.");
            MainActivity main = main();
            shadowOf(main).clickMenuItem(R.id.notice);
            Screens.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Exams start on Monday.", shadowOf(dialog).getMessage().toString());
            // Showing the notice stores viewedStatus as 0; the default of 1 makes the assertion
            // fail if the key was never written.
            assertEquals(0, main.userChoicePrefs.getInt("viewedStatus", 1));

            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            Screens.idle();
            // OK tints the menu icon grey; PorterDuffColorFilter compares by colour and mode, so a
            // fresh filter with the same values matches.
            assertEquals(new PorterDuffColorFilter(Color.GRAY, PorterDuff.Mode.SRC_IN),
                    main.optionsMenu.findItem(R.id.notice).getIcon().getColorFilter());
        }
    }

    @Test
    public void aReplyWithoutTextAndANetworkErrorAreToasted() throws Exception {
        MainActivity main = main();
        // No file is written, so the reply holds no notice text and the generic error is toasted.
        try (LocalServer server = new LocalServer(true)) {
            shadowOf(main).clickMenuItem(R.id.notice);
            Screens.waitFor(() -> ShadowToast.getLatestToast() != null);
            assertEquals("An error occurred. Please try again later.", ShadowToast.getTextOfLatestToast());
        }
        // The server process was closed when the try block ended, so this request cannot connect
        // and the network error becomes the second toast.
        shadowOf(main).clickMenuItem(R.id.notice);
        Screens.waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("Network error. Please check your internet connection.", ShadowToast.getTextOfLatestToast());
    }
}
