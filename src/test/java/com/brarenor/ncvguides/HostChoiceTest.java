/*
 * Checks the screen that picks the file host. Each of its three buttons and three rows stores one
 * boolean flag in the screen's SharedPreferences, starts MainActivity with a matching selection
 * extra, and finishes. A flag already stored skips the choice on start, and Back asks before
 * leaving.
 */
package com.brarenor.ncvguides;

import static com.brarenor.ncvguides.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Choosing the file host. */
@RunWith(RobolectricTestRunner.class)
public class HostChoiceTest {
    /**
     * Buttons first, then rows in the same order, so i % 3 indexes both SELECTION and FLAGS: for
     * example, i = 4 (serverLayout) expects serverSelected alone and the selection "server".
     */
    private static final int[] CHOICES = {R.id.gdrive, R.id.server, R.id.api, R.id.gdriveLayout, R.id.serverLayout, R.id.apiLayout};
    private static final String[] SELECTION = {"gdrive", "server", "api"};
    private static final String[] FLAGS = {"gdriveSelected", "serverSelected", "ApiSelected"};

    @Test
    public void eachButtonAndRowStoresOnlyItsHostAndOpensTheMainScreen() {
        for (int i = 0; i < CHOICES.length; i++) {
            ServerChoiceActivity choice = Screens.start(ServerChoiceActivity.class);
            choice.findViewById(CHOICES[i]).performClick();

            SharedPreferences prefs = choice.userChoicePrefs;
            for (int f = 0; f < FLAGS.length; f++) {
                // Exactly one flag may be true after a click; the flag name is used as the failure
                // message.
                assertEquals(FLAGS[f], f == i % 3, prefs.getBoolean(FLAGS[f], false));
            }
            Intent main = next(choice);
            assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
            assertEquals(SELECTION[i % 3], main.getStringExtra("selection"));
            assertTrue(choice.isFinishing());
            // Stored flags outlive each screen, so they are cleared before the next pass;
            // otherwise the next start would go straight on without showing the choice.
            prefs.edit().clear().commit();
        }
    }

    @Test
    public void aStoredChoiceGoesStraightToTheMainScreen() {
        // With a flag stored before start, the screen forwards to MainActivity at once and
        // finishes without any click.
        Screens.store("serverSelected");
        ServerChoiceActivity choice = Screens.start(ServerChoiceActivity.class);
        assertEquals(MainActivity.class.getName(), next(choice).getComponent().getClassName());
        assertTrue(choice.isFinishing());
    }

    @Test
    public void backAsksBeforeLeaving() {
        ServerChoiceActivity choice = Screens.start(ServerChoiceActivity.class);
        choice.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Do you want to exit the app?", shadowOf(dialog).getMessage().toString());
        // The dialog only asks; the screen keeps running until the question is answered.
        assertTrue(!choice.isFinishing());
    }
}
