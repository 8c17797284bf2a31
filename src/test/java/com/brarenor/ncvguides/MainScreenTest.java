/*
 * Drives MainActivity under Robolectric after storing a host choice and passing the matching
 * selection extra, then clicks entries and reads the next started intent through Screens.next.
 * Each test checks which screen an entry opens and the extras it carries for the stored host, or
 * how back and the startup services behave. The flag is stored before the activity is built so
 * that its start reads the UserChoice preferences already set.
 */
package com.brarenor.ncvguides;

import static com.brarenor.ncvguides.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The main screen. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Stores the flag first because the activity reads the host choice when it is built; the
     * selection extra is passed separately, and the tests keep the two matching.
     */
    private static MainActivity main(String flag, String selection) {
        Screens.store(flag);
        return Screens.start(MainActivity.class, new Intent().putExtra("selection", selection));
    }

    @Test
    public void entriesOpenTheirLevelScreensAndTheThirdWaitsForTheAdStep() {
        MainActivity main = main("gdriveSelected", "gdrive");
        // The title ends in the current year, formatted the same way here, so the assertion holds
        // in any year.
        assertEquals("TVET NCV Study Guides " + new SimpleDateFormat("yyyy").format(new Date()), main.getTitle().toString());
        int[] entries = {R.id.level2, R.id.level3, R.id.level4, R.id.l2papers, R.id.l3papers, R.id.l4papers};
        Class<?>[] screens = {Level2Guides.class, Level3Guides.class, Level4Guides.class, Level2.class, Level3.class, Level4.class};
        // The two arrays are paired by index: clicking entries[i] must open screens[i].
        for (int i = 0; i < entries.length; i++) {
            main.findViewById(entries[i]).performClick();
            Intent opened = next(main);
            // Only the third click (index 2, the Level 4 guides entry) shows the loading dialog;
            // next returns null until the looper is advanced one second, after which the dialog is
            // gone and the intent has been started.
            if (i == 2) {
                // The third action waits a second behind the loading dialog.
                assertNull(opened);
                Dialog loading = ShadowDialog.getLatestDialog();
                assertTrue(loading.isShowing());
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                assertFalse(loading.isShowing());
                opened = next(main);
            }
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
            assertEquals("gdrive", opened.getStringExtra("selection"));
        }
        // The next threshold is the fifth action after the reset.
        assertEquals(3, main.adCount);
        // With the count above, pins the ad state left by six clicks, one of which went through
        // the ad step; changing MainActivity's thresholds changes both numbers.
        assertEquals(1, main.adThresholdIndex);
    }

    @Test
    public void restApiHostOpensHostApiWithTheLevelsEndpoint() {
        // With the API host, the Level 2 papers entry opens HostApi rather than Level2, carrying
        // the endpoint, the storage base URL and the suffix strings used for names.
        MainActivity main = main("ApiSelected", "api");
        main.findViewById(R.id.l2papers).performClick();
        Intent api = next(main);
        assertEquals(HostApi.class.getName(), api.getComponent().getClassName());
        assertEquals("https://content.example/API/Level2.php", api.getStringExtra("serverURL"));
        assertEquals("https://storage.example/NCV Server/Level 2/", api.getStringExtra("baseUrl"));
        assertEquals(" - (L2)", api.getStringExtra("append"));
        // appendChild is put on the intent but empty, so getStringExtra returns an empty string
        // rather than null.
        assertEquals("", api.getStringExtra("appendChild"));
    }

    @Test
    public void plpOpensTheWebScreenOfTheHostOrNoInternet() {
        MainActivity drive = main("gdriveSelected", "gdrive");
        drive.findViewById(R.id.PLP).performClick();
        Intent web = next(drive);
        assertEquals(HostDriveWebview.class.getName(), web.getComponent().getClassName());
        assertEquals("Pre-Vocational Learning Programme", web.getStringExtra("name"));

        // The same PLP entry opens a different web screen depending only on the stored host flag.
        MainActivity server = main("serverSelected", "server");
        server.findViewById(R.id.PLP).performClick();
        assertEquals(HostServerWebview.class.getName(), next(server).getComponent().getClassName());

        // Offline, the already built server activity routes the same click to NoInternet and shows
        // a toast instead.
        Screens.online(false);
        server.findViewById(R.id.PLP).performClick();
        assertEquals(NoInternet.class.getName(), next(server).getComponent().getClassName());
        assertEquals("Switch ON Mobile data or WiFi", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backAsksBeforeLeavingAndTheServicesRunThroughTheirStandIns() throws Exception {
        MainActivity main = main("serverSelected", "server");
        // Startup work reports through the main looper, so waitFor polls until the ad request flag
        // is set; by then the review request has logged its failure in this environment.
        Screens.waitFor(() -> main.adRequested.get());
        assertTrue(ShadowLog.getLogsForTag("ReviewHandler").stream().anyMatch(l -> l.msg.equals("In-app review request failed.")));
        // Back shows a confirmation dialog and must not finish the activity yet.
        main.onBackPressed();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertFalse(main.isFinishing());
    }
}
