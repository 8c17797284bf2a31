/*
 * Drives the HostApi screen under Robolectric against a LocalServer that serves each level's files
 * from a folder named after it. The tests check the listed tree, navigation, search, the download
 * and view prompts, and the error dialogs. Each test first calls open, which passes the API
 * endpoint, the file base URL and two name suffixes as intent extras. open then waits until either
 * the adapter is filled or an alert dialog appears. The helpers rows, title and tap read and drive
 * the screen through the api field that open sets, so open must run before any of them.
 */
package com.brarenor.ncvguides;

import static com.brarenor.ncvguides.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.actions.TreeNode;
import interstitial.InterstitialAdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The REST API host, with the stand-in server as the API and the file host. */
@RunWith(RobolectricTestRunner.class)
public class HostApiTest {
    /**
     * Set by open and read by every helper, including the checks some tests make after the server
     * has been closed.
     */
    private HostApi api;

    /**
     * The endpoint is API/<name>.php and the base folder is <name>/ on the same server. append and
     * appendChild are the suffixes the assertions expect on rows: for example, name Level2 lists
     * "Maths - (L2)", and inside that folder "Paper 1.pdf (2nd)".
     */
    private void open(LocalServer server, String name, String appendChild) throws Exception {
        api = Screens.start(HostApi.class, new Intent()
                .putExtra("serverURL", server.url("API/" + name + ".php"))
                .putExtra("baseUrl", server.url(name + "/"))
                .putExtra("append", " - (L2)")
                .putExtra("appendChild", appendChild));
        // Loading finishes off the test thread, so the wait ends on either outcome: a filled
        // adapter after success, or an alert dialog after a failed request, which
        // aFailedRequestOffersRetryAndBack relies on.
        Screens.waitFor(() -> api.adapter != null || ShadowAlertDialog.getLatestAlertDialog() != null);
    }

    /**
     * Collects the shown names in adapter order, so every list assertion also checks the screen's
     * sort order.
     */
    private List<String> rows() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < api.adapter.getCount(); i++) {
            names.add(((TreeNode) api.adapter.getItem(i)).name);
        }
        return names;
    }

    private String title() {
        return api.getActionBar().getTitle().toString();
    }

    /**
     * The name must be currently listed; its index is used as both the position and the id of the
     * click.
     */
    private void tap(String name) {
        int row = rows().indexOf(name);
        api.listView.performItemClick(null, row, row);
    }

    @Test
    public void listsTheFilesOpensAFolderAndDownloadsAFile() throws Exception {
        try (LocalServer server = new LocalServer(false)) {
            server.file("Level2/Maths/Paper 1.pdf", "%PDF maths one");
            server.file("Level2/Maths/Memo #1.pdf", "%PDF memo");
            server.file("Level2/english/Paper 1.pdf", "%PDF english");
            open(server, "Level2", " (2nd)");
            // Top-level folders come back in case-insensitive order ("english" before "Maths",
            // where plain char order would put "M" first), each with the append suffix, and the
            // loading indicator is hidden.
            assertEquals(List.of("english - (L2)", "Maths - (L2)"), rows());
            assertEquals(View.GONE, api.findViewById(R.id.loading_indicator).getVisibility());

            tap("Maths - (L2)");
            // Inside a folder the files carry appendChild instead, and the action bar title
            // becomes the tapped folder's row name.
            assertEquals(List.of("Memo #1.pdf (2nd)", "Paper 1.pdf (2nd)"), rows());
            assertEquals("Maths - (L2)", title());

            tap("Paper 1.pdf (2nd)");
            AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
            // Tapping a file asks first, naming the file with its suffix; the positive button
            // starts the download.
            assertEquals("Do You Want To Download Paper 1.pdf (2nd)?", shadowOf(ask).getMessage().toString());
            ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            Screens.idle();
            Dialog progress = ShadowDialog.getLatestDialog();
            // waitForStatus blocks until the progress dialog reports a result. The saved file is
            // looked up under the plain file name, without the suffix, and must hold exactly the
            // served bytes.
            assertEquals("Download Completed!\n", Screens.waitForStatus());
            assertEquals("%PDF maths one", new String(Screens.saved(api, "Paper 1.pdf")));
            // The progress dialog stays up after completion until its dismiss view is clicked.
            progress.findViewById(R.id.dismiss).performClick();
            assertFalse(progress.isShowing());
        }
    }

    @Test
    public void viewOpensThePdfViewerWithTheEncodedLink() throws Exception {
        try (LocalServer server = new LocalServer(false)) {
            server.file("L/Memo #1.pdf", "%PDF memo");
            open(server, "L", "");
            tap("Memo #1.pdf - (L2)");
            // The negative button of the same prompt opens the PDF viewer instead of downloading.
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            Screens.idle();
            Intent viewer = next(api);
            // The link is the base URL plus the percent-encoded path, so the space becomes %20 and
            // # becomes %23. The headers travel as a serializable map whose Authorization entry is
            // checked.
            assertEquals(server.url("L/Memo%20%231.pdf"), viewer.getStringExtra("pdf_file_url"));
            assertEquals("123456789", ((HashMap) viewer.getSerializableExtra("headers")).get("Authorization"));
        }
    }

    @Test
    public void theTreeSkipsBlankFoldersSuffixesOnceAndSearches() throws Exception {
        try (LocalServer server = new LocalServer(false)) {
            server.file("T/b/x.pdf", "x");
            server.file("T/a/y.pdf", "y");
            server.file("T/a/s/w.pdf", "w");
            open(server, "T", " [c]");
            ((EditText) api.findViewById(R.id.editText)).setText("B -");
            Screens.waitFor(() -> api.adapter.getCount() == 1);
            assertEquals(List.of("b - (L2)"), rows());
            ((EditText) api.findViewById(R.id.editText)).setText("");
            // Clearing the text brings back both top-level rows before navigation starts.
            Screens.waitFor(() -> api.adapter.getCount() == 2);

            tap("a - (L2)");
            tap("s [c]");
            assertEquals("s [c]", title());
            // appendChild is for the second level only.
            assertEquals(List.of("w.pdf"), rows());
            // Back pops one level and restores both the parent's rows and its title; at the top
            // the title falls back to the app name.
            api.onBackPressed();
            assertEquals(List.of("s [c]", "y.pdf [c]"), rows());
            assertEquals("a - (L2)", title());
            api.onBackPressed();
            assertEquals(List.of("a - (L2)", "b - (L2)"), rows());
            assertEquals(api.getString(R.string.app_name), title());
            // Reopening a folder after going back lists the same children, so the tree is not
            // altered by earlier navigation.
            tap("a - (L2)");
            assertEquals(List.of("s [c]", "y.pdf [c]"), rows());
            api.onBackPressed();
            // With one level open, the first Back returns to the top and the second leaves the
            // screen.
            api.onBackPressed();
            assertTrue(api.isFinishing());
        }
        // A folder with a blank name leads to its first child.
        TreeNode blank = new TreeNode("", "m/", false);
        TreeNode file = new TreeNode("z.pdf", "m//z.pdf", true);
        blank.children.put("z.pdf", file);
        // These rows are built by hand and put straight into the adapter, so no suffix is added
        // and the prompt names the plain z.pdf.
        api.adapter.clear();
        api.adapter.addAll(List.of(blank));
        api.listView.performItemClick(null, 0, 0);
        assertEquals("Do You Want To Download z.pdf?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void theThirdDownloadWaitsForALoadedInterstitial() throws Exception {
        try (LocalServer server = new LocalServer(false)) {
            server.file("L/a.pdf", "a");
            open(server, "L", "");
            InterstitialAdLoader ad = new InterstitialAdLoader();
            // With the counter at 2 the next download is the third, and an interstitial object is
            // injected for it to wait on.
            api.interstitialAd = ad;
            api.counter = 2;
            tap("a.pdf - (L2)");
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            Screens.idle();
            // The download hands its callback to the ad and clears the screen's reference to it,
            // then still completes.
            assertTrue(ad.callback instanceof com.google.ads.mediation.InterstitialDoneCallback);
            assertNull(api.interstitialAd);
            assertEquals("Download Completed!\n", Screens.waitForStatus());
        }
    }

    @Test
    public void aFileThatCannotBeSavedSaysDownloadFailed() throws Exception {
        try (LocalServer server = new LocalServer(false)) {
            server.file("L/a.pdf", "a");
            open(server, "L", "");
            // From here saving is refused, so the same tap-and-confirm path ends with the failure
            // status.
            Screens.refuseDownloads();
            tap("a.pdf - (L2)");
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            Screens.idle();
            assertEquals("Download Failed!!!", Screens.waitForStatus());
        }
    }

    @Test
    public void belowAndroid11TheDownloadManagerSavesIntoPublicDownloads() throws Exception {
        try (LocalServer server = new LocalServer(false)) {
            server.file("L/a.pdf", "a");
            open(server, "L", "");
            // Under Android 10 the download is queued with the system DownloadManager. Only the
            // queued request is checked, so that check runs after the server closes.
            Screens.onAndroid10(() -> {
                tap("a.pdf - (L2)");
                ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
                Screens.idle();
            });
        }
        DownloadManager manager = (DownloadManager) api.getSystemService(Context.DOWNLOAD_SERVICE);
        // The first queued request must target the public Downloads location under the plain file
        // name.
        assertEquals(Screens.publicDownload("a.pdf"), shadowOf(shadowOf(manager).getRequest(0)).getDestination());
    }

    @Test
    public void aFailedRequestOffersRetryAndBack() throws Exception {
        try (LocalServer server = new LocalServer(false)) {
            // No files exist under Missing/, so the first request fails and open returns on the
            // error dialog, with the indicator already hidden.
            open(server, "Missing", "");
            AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(View.GONE, api.findViewById(R.id.loading_indicator).getVisibility());
            // Adding a file before pressing Retry shows that the positive button repeats the same
            // request, which now fills the list.
            server.file("Missing/now.pdf", "n");
            error.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            Screens.waitFor(() -> api.adapter != null);
            assertEquals(List.of("now.pdf - (L2)"), rows());
        }
        // With the server closed, fetching the same endpoint fails again. The wait needs both the
        // dialog showing and the indicator hidden before the negative button is pressed, and that
        // button finishes the screen.
        api.fetchUrl(api.getIntent().getStringExtra("serverURL"));
        Screens.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog().isShowing() && api.findViewById(R.id.loading_indicator).getVisibility() == View.GONE);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Screens.idle();
        assertTrue(api.isFinishing());
    }
}
