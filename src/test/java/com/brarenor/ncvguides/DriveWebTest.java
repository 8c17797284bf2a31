/*
 * Robolectric tests of the Google Drive web screen. They cover download confirmation and naming
 * from the content disposition, saving through the media store or, below Android 11, through the
 * download manager, and failure reporting. They also cover the interstitial held before the third
 * download, the error views chosen by page text, the back key's double-press exit and the two
 * error buttons.
 */
package com.brarenor.ncvguides;

import static com.brarenor.ncvguides.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebView;

import java.time.Duration;

import app.actions.BackKeyListener;
import app.actions.PageContentCallback;
import app.actions.WebPageClient;
import interstitial.InterstitialAdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The Google Drive host. */
@RunWith(RobolectricTestRunner.class)
public class DriveWebTest {
    /**
     * The page the screen opens on; the first test checks that it was the last URL loaded, and
     * PageContentCallback is given it as the current page.
     */
    private static final String DRIVE = "https://drive.google.com/drive/folders/abc";
    private HostDriveWebview web;
    private WebView view;

    private void open() {
        web = Screens.start(HostDriveWebview.class, new Intent().putExtra("gdrive", DRIVE).putExtra("name", "English"));
        view = web.webView;
    }

    /** The page starts a download and asks for confirmation. */
    private AlertDialog ask(String url, String disposition) {
        DownloadListener listener = shadowOf(view).getDownloadListener();
        // Calls the listener the screen registered on its web view, as a page download would; the
        // length 14 matches the 14 characters of the served text.
        listener.onDownloadStart(url, "Agent/1", disposition, "application/pdf", 14);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** The page starts a download; the dialog's Yes is pressed. */
    private AlertDialog download(String url) {
        AlertDialog ask = ask(url, "attachment; filename=\"My%20Guide.pdf\"");
        // The quoted name "My%20Guide.pdf" is shown as My-Guide.pdf, while the saved file keeps
        // the raw name, as the first test asserts.
        assertEquals("Do You Want To Download My-Guide.pdf?", shadowOf(ask).getMessage().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.idle();
        return ask;
    }

    @Test
    public void aPageDownloadIsSavedWithItsNameAndType() throws Exception {
        // The local server gives the download real bytes to fetch.
        try (LocalServer server = new LocalServer(false)) {
            server.file("files/guide.pdf", "%PDF the guide");
            open();
            assertEquals(DRIVE, shadowOf(view).getLastLoadedUrl());
            download(server.url("files/guide.pdf"));
            assertEquals("Download Completed!\n", Screens.waitForStatus());
            // The file is saved under the header's raw name, with the MIME type that was passed to
            // the listener.
            assertEquals("%PDF the guide", new String(Screens.saved(web, "My%20Guide.pdf")));
            try (Cursor row = web.getContentResolver().query(MediaStore.Downloads.EXTERNAL_CONTENT_URI, new String[] {"mime_type"},
                    "_display_name=?", new String[] {"My%20Guide.pdf"}, null)) {
                row.moveToFirst();
                assertEquals("application/pdf", row.getString(0));
            }
            NotificationManager notifications = (NotificationManager) web.getSystemService(Context.NOTIFICATION_SERVICE);
            // Notification 1 carries the completion text, using the shown form of the name.
            assertEquals("My-Guide.pdf has been downloaded.", shadowOf(notifications).getNotification(1).extras.getCharSequence("android.text").toString());
            // A header without a quoted file name leaves the name to the link.
            assertEquals("Do You Want To Download guide.pdf?", shadowOf(ask(server.url("files/guide.pdf"), "")).getMessage().toString());
        }
    }

    @Test
    public void aFailedFetchOrSaveSaysDownloadFailed() throws Exception {
        open();
        // Fetching from this address fails, which gives both the failed status and the toast.
        download("http://127.0.0.1:1/guide.pdf");
        assertEquals("Download Failed!!!\n", Screens.waitForStatus());
        assertEquals("Download Failed", ShadowToast.getTextOfLatestToast());
        try (LocalServer server = new LocalServer(false)) {
            server.file("files/guide.pdf", "%PDF the guide");
            // The fetch now works but the save is refused, and the status is the same.
            Screens.refuseDownloads();
            download(server.url("files/guide.pdf"));
            assertEquals("Download Failed!!!\n", Screens.waitForStatus());
        }
    }

    @Test
    public void theThirdDownloadWaitsForALoadedInterstitial() throws Exception {
        open();
        InterstitialAdLoader ad = new InterstitialAdLoader();
        web.interstitialAd = ad;
        // With the counter at 2, this download is the third, so the held ad comes first.
        web.adCounter = 2;
        download("http://127.0.0.1:1/guide.pdf");
        assertTrue(ad.callback instanceof com.google.ads.mediation.InterstitialDoneCallback);
        // The ad gets the done callback and is no longer held by the screen; the download then
        // runs and fails against the unreachable address.
        assertNull(web.interstitialAd);
        Screens.waitFor(() -> "Download Failed".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void belowAndroid11TheDownloadManagerTakesTheFileWithThePagesAgent() {
        open();
        // Under Android 10 both downloads go to DownloadManager instead of the media store.
        Screens.onAndroid10(() -> {
            download("http://127.0.0.1:1/guide.pdf");
            ask("http://127.0.0.1:1/notes.pdf", "").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            Screens.idle();
        });
        DownloadManager manager = (DownloadManager) web.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(2, shadowOf(manager).getRequestCount());
        DownloadManager.Request request = shadowOf(manager).getRequest(0);
        // The user agent that the page passed to the listener travels as a request header.
        assertTrue(shadowOf(request).getRequestHeaders().contains(new Pair<>("User-Agent", "Agent/1")));
        // The second download has no disposition header, so it is named from the link and sent to
        // the path built for notes.pdf.
        assertEquals(Screens.publicDownload("notes.pdf"), shadowOf(shadowOf(manager).getRequest(1)).getDestination());
    }

    @Test
    public void thePageTextDecidesTheErrorViews() {
        open();
        WebPageClient client = (WebPageClient) shadowOf(view).getWebViewClient();
        // The virus-scan warning text shows the button layout but not the error text.
        new PageContentCallback(client, DRIVE).onReceiveValue("Google Drive can't scan this file for viruses");
        assertEquals(View.VISIBLE, web.errorButtonLayout.getVisibility());
        assertEquals(View.GONE, web.errorText.getVisibility());
        // The access refusal text shows the error text.
        new PageContentCallback(client, DRIVE).onReceiveValue("Sorry, you can't view or download this file at this time.");
        assertEquals(View.VISIBLE, web.errorText.getVisibility());
        // An unavailable page makes the client run a script that carries the error message.
        new PageContentCallback(client, DRIVE).onReceiveValue("Web page not available");
        assertTrue(shadowOf(view).getLastEvaluatedJavascript().contains("ERROR: Something Went Wrong!"));
        // Ordinary text on the Drive page hides the error button.
        new PageContentCallback(client, DRIVE).onReceiveValue("a folder");
        assertEquals(View.GONE, web.errorButton.getVisibility());
        // Plain text on a page other than the Drive page shows the error button.
        new PageContentCallback(client, "https://guides-host.example/x").onReceiveValue("a page");
        assertEquals(View.VISIBLE, web.errorButton.getVisibility());

        // onPageFinished posts step 16, which evaluates document.readyState; the answer comes back
        // JSON-quoted, and "complete" reveals the page and hides the loading indicator.
        client.onPageFinished(view, DRIVE);
        Screens.idle();
        shadowOf(view).getLastEvaluatedJavascriptCallback().onReceiveValue("\"complete\"");
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(View.GONE, web.findViewById(R.id.loading_indicator).getVisibility());
    }

    @Test
    public void theBackKeyWarnsOnceAndLeavesOnASecondPressWithinHalfASecond() {
        open();
        // A focused page that can go back (Robolectric's WebView takes no focus itself).
        WebView page = new WebView(web) {
            @Override
            public boolean hasFocus() {
                return true;
            }
        };
        shadowOf(page).setCanGoBack(true);
        View.OnKeyListener keys = new BackKeyListener(web);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertTrue(keys.onKey(page, KeyEvent.KEYCODE_BACK, back));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Use 'Back"));
        // 600 ms is past the half-second window, so step 15 has cleared hasPendingAd and the next
        // press opens a new window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertFalse(web.hasPendingAd);
        // This press only warns again; the press after it, inside the new window, finishes the
        // screen.
        keys.onKey(page, KeyEvent.KEYCODE_BACK, back);
        assertFalse(web.isFinishing());
        keys.onKey(page, KeyEvent.KEYCODE_BACK, back);
        assertTrue(web.isFinishing());

        shadowOf(page).setCanGoBack(false);
        // With no page history the listener returns false, which leaves the key to the default
        // handling.
        assertFalse(keys.onKey(page, KeyEvent.KEYCODE_BACK, back));
    }

    @Test
    public void theErrorButtonsGoBackInThePageOrBackToTheHostChoice() {
        // Stored so the test can check that the host choice button removes it.
        Screens.store("gdriveSelected");
        open();
        shadowOf(view).setCanGoBack(true);
        web.errorText.setVisibility(View.VISIBLE);
        web.errorButtonLayout.setVisibility(View.VISIBLE);
        web.errorButton.performClick();
        assertEquals(1, shadowOf(view).getGoBackInvocations());
        assertEquals(View.GONE, web.errorText.getVisibility());
        assertEquals(View.GONE, web.errorButtonLayout.getVisibility());
        assertEquals(View.VISIBLE, web.findViewById(R.id.loading_indicator).getVisibility());

        // The host choice button forgets the Drive selection, returns to ServerChoiceActivity with
        // CLEAR_TOP and finishes this screen.
        web.restApisButton.performClick();
        assertFalse(web.getSharedPreferences("UserChoice", 0).contains("gdriveSelected"));
        Intent choice = next(web);
        assertEquals(ServerChoiceActivity.class.getName(), choice.getComponent().getClassName());
        assertTrue((choice.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(web.isFinishing());
    }
}
