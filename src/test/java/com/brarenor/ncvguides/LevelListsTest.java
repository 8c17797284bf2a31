/*
 * Exercises the six level list screens. Each shows a fixed number of GuideItem rows, filters them
 * from a search box, and opens the tapped row on a web screen whose extras carry the row's name
 * and folder link. The selection extra picks the host link, offline taps lead to NoInternet, and a
 * third open in quick succession waits behind a loading dialog. Each screen's banner follows the
 * activity lifecycle. The helpers start a screen with a selection, find its list, type a search
 * and tap a row, and next reads the intent the screen started.
 */
package com.brarenor.ncvguides;

import static com.brarenor.ncvguides.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.time.Duration;

import ads.BannerAd;
import app.actions.GuideItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The six level lists. */
@RunWith(RobolectricTestRunner.class)
public class LevelListsTest {
    /**
     * Paired by index with ROWS: ROWS[i] is the full row count of SCREENS[i], for example 91 rows
     * for Level3.
     */
    private static final Class<?>[] SCREENS = {Level2.class, Level2Guides.class, Level3.class, Level3Guides.class, Level4.class, Level4Guides.class};
    private static final int[] ROWS = {95, 36, 91, 32, 94, 23};

    private static Activity level(Class<?> screen, String selection) {
        // The selection extra, "server" or "gdrive", decides which of a row's links the tapped row
        // passes on.
        return Screens.start(screen.asSubclass(Activity.class), new Intent().putExtra("selection", selection));
    }

    private static ListView list(Activity screen) {
        ListView list = screen.findViewById(R.id.listView);
        return list;
    }

    /** Types into the search box; the filter answers from its own thread. */
    private static void search(Activity screen, String text, int rows) throws InterruptedException {
        ((EditText) screen.findViewById(R.id.editText)).setText(text);
        // The expected count is the only completion signal, so rows must be the exact count left
        // after filtering.
        Screens.waitFor(() -> list(screen).getAdapter().getCount() == rows);
    }

    private static void tap(Activity screen, int row) {
        ListView list = list(screen);
        list.performItemClick(null, row, row);
    }

    /** Opens the row of that name on a new screen and gives the started screen's intent. */
    private static Intent open(Class<?> type, String selection, String name) {
        // The scan has no bound, so the name must be listed exactly as spelled, including case.
        Activity screen = level(type, selection);
        ListAdapter adapter = list(screen).getAdapter();
        int row = 0;
        while (!((GuideItem) adapter.getItem(row)).name.equals(name)) {
            row++;
        }
        tap(screen, row);
        return next(screen);
    }

    @Test
    public void rowsOpenTheirOwnFolders() {
        Screens.online(true);
        // Each link is a level base plus the folder name, percent-encoded so spaces become %20.
        // Rows whose names differ only in case or wording must each reach their own folder.
        String level3 = "https://ncv-files.example/NCV%20Server/Level%203/";
        assertEquals(level3 + "FITTING%20AND%20TURNING/", open(Level3.class, "server", "Fitting And Turning - L3").getStringExtra("server"));
        assertEquals(level3 + "Fitting%20and%20Machining/", open(Level3.class, "server", "Fitting and Machining - L3").getStringExtra("server"));
        String level4 = "https://files.example/NCV%20Server/Level%204/";
        assertEquals(level4 + "FITTING%20AND%20TURNING/", open(Level4.class, "server", "Fitting And Turning - L4").getStringExtra("server"));
        assertEquals(level4 + "Fitting%20and%20Machining/", open(Level4.class, "server", "Fitting And Machining - L4").getStringExtra("server"));
        String guides4 = "https://files.example/TVET%20Guides%20App/Level%204/";
        assertEquals(guides4 + "Mathematics/", open(Level4Guides.class, "server", "Mathematics - L4 - Study Guides").getStringExtra("server"));
        assertEquals(guides4 + "Mathematical_Literacy/", open(Level4Guides.class, "server", "Mathematical Literacy - L4 - Study Guides").getStringExtra("server"));
        // With gdrive selected, the extra named gdrive carries a drive folder link instead of a
        // server path.
        assertEquals("https://drive.google.com/drive/folders/FOLDER_ID_L4_08?usp=drive_link",
                open(Level4Guides.class, "gdrive", "Economic Environment - L4 - Study Guides").getStringExtra("gdrive"));
    }

    @Test
    public void aRowOpensTheDriveScreenWithItsFolders() {
        Screens.online(true);
        Activity screen = level(Level2Guides.class, "gdrive");
        // The row is read before the tap so its server and gdrive links can be compared with the
        // started screen's extras.
        GuideItem row = (GuideItem) list(screen).getAdapter().getItem(1);
        tap(screen, 1);
        Intent web = next(screen);
        assertEquals(HostDriveWebview.class.getName(), web.getComponent().getClassName());
        assertEquals("Animal Production - L2 - Study Guides", web.getStringExtra("name"));
        assertEquals(row.server, web.getStringExtra("server"));
        assertEquals(row.gdrive, web.getStringExtra("gdrive"));
    }

    @Test
    public void everyScreenShowsItsRowsFiltersThemAndOpensTheFilteredRow() throws Exception {
        Screens.online(true);
        for (int i = 0; i < SCREENS.length; i++) {
            Activity screen = level(SCREENS[i], "server");
            ListAdapter adapter = list(screen).getAdapter();
            // Each screen has exactly one English row, and the filter ignores case, since
            // "ENGLISH" matches names spelled "English".
            assertEquals(ROWS[i], adapter.getCount());

            search(screen, "ENGLISH", 1);
            // Read from the same adapter object after filtering, so position 0 here is the
            // filtered row, which the tap then opens.
            String name = ((GuideItem) adapter.getItem(0)).name;
            assertTrue(name.contains("English"));
            tap(screen, 0);
            Intent web = next(screen);
            assertEquals(HostServerWebview.class.getName(), web.getComponent().getClassName());
            assertEquals(name, web.getStringExtra("name"));

            // Clearing the search restores the full count before the loop moves to the next
            // screen.
            search(screen, "", ROWS[i]);
        }
    }

    @Test
    public void offlineARowOpensNoInternetWhoseButtonOpensTheMainScreen() {
        Screens.online(false);
        Activity screen = level(Level3.class, "server");
        // Offline, the tap starts NoInternet instead of a web screen and shows a toast.
        tap(screen, 0);
        assertEquals(NoInternet.class.getName(), next(screen).getComponent().getClassName());
        assertEquals("Switch ON Mobile data or WiFi", ShadowToast.getTextOfLatestToast());

        NoInternet noInternet = Screens.start(NoInternet.class);
        // The button handler runs with a null view, as called here, and starts MainActivity.
        noInternet.TryAgain(null);
        assertEquals(MainActivity.class.getName(), next(noInternet).getComponent().getClassName());
    }

    @Test
    public void theThirdRowWaitsBehindTheLoadingDialog() {
        Screens.online(true);
        Activity screen = level(Level4Guides.class, "gdrive");
        // Two quick taps each start a screen at once. The third start is held: nothing is started
        // and a dialog shows, and after one second of main-looper time row 2's screen starts.
        tap(screen, 0);
        tap(screen, 1);
        next(screen);
        next(screen);
        tap(screen, 2);
        assertNull(next(screen));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Art and Science Of Teaching - L4 - Study Guides", next(screen).getStringExtra("name"));
    }

    @Test
    public void theBannerIsBuiltInItsContainerAndFollowsTheScreen() {
        for (Class<?> type : SCREENS) {
            // setup runs create, start and resume, so the banner already sits as the first child
            // of its container.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type.asSubclass(Activity.class),
                    new Intent().putExtra("selection", "server")).setup();
            FrameLayout container = controller.get().findViewById(R.id.ad_view_container);
            BannerAd banner = (BannerAd) container.getChildAt(0);
            // Pause and resume reach the banner's paused flag, and destroy sets destroyed; the
            // class name labels the failing screen.
            controller.pause();
            assertTrue(type.getSimpleName(), banner.paused);
            controller.resume();
            assertFalse(banner.paused);
            controller.pause().stop().destroy();
            assertTrue(banner.destroyed);
        }
    }
}
