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
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import app.actions.WebPageClient;
import interstitial.InterstitialAdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** The web folder host. */
@RunWith(RobolectricTestRunner.class)
public class ServerWebTest {
    private HostServerWebview web;
    private WebView view;
    /**
     * Set by open for each test; the client is the one the screen installed on its WebView, cast
     * so that its callbacks can be called directly.
     */
    private WebPageClient client;

    private void open(String server) {
        web = Screens.start(HostServerWebview.class, new Intent().putExtra("server", server).putExtra("name", "Maths"));
        view = web.findViewById(R.id.web);
        client = (WebPageClient) shadowOf(view).getWebViewClient();
    }

    /**
     * Asserts that the link is intercepted (true) rather than loaded in the page, then returns the
     * dialog the interception showed.
     */
    private AlertDialog askFor(String url) {
        assertTrue(client.shouldOverrideUrlLoading(view, url));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void aDocumentLinkIsDownloadedAndSaved() throws Exception {
        try (LocalServer server = new LocalServer(false)) {
            server.file("Maths/paper1.pdf", "%PDF paper one");
            open(server.url("Maths/"));
            // The folder URL from the intent is the first page the WebView loads.
            assertEquals(server.url("Maths/"), shadowOf(view).getLastLoadedUrl());

            askFor(server.url("Maths/paper1.pdf")).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Idling runs the posted work of the click, so the progress dialog exists before it is
            // read.
            Screens.idle();
            Dialog progress = ShadowDialog.getLatestDialog();
            // waitForStatus polls until the dialog leaves "Downloading..."; on success it shows
            // the completed text with a trailing newline, the file name and 100%.
            assertEquals("Download Completed!\n", Screens.waitForStatus());
            assertEquals("paper1.pdf", ((TextView) progress.findViewById(R.id.downloaded_file)).getText().toString());
            assertEquals("100%", ((TextView) progress.findViewById(R.id.download_percentage)).getText().toString());
            // The bytes read back from the Downloads row equal what the server file held, so the
            // in-app save at this SDK level stored the whole reply.
            assertEquals("%PDF paper one", new String(Screens.saved(web, "paper1.pdf")));
            NotificationManager notifications = (NotificationManager) web.getSystemService(Context.NOTIFICATION_SERVICE);
            // A completion notification with id 1 names the saved file.
            assertEquals("paper1.pdf has been downloaded.", shadowOf(notifications).getNotification(1).extras.getCharSequence("android.text").toString());
        }
    }

    @Test
    public void aFinishedPageSetsItsTitleChecksItsTextAndIsShown() {
        // Port 1 only shapes the URLs here; the page events are fed to the client by hand.
        open("http://127.0.0.1:1/guides/");
        View bar = web.findViewById(R.id.loading_indicator);
        client.onPageStarted(view, "http://127.0.0.1:1/guides/first-aid-basics", null);
        // The WebView stays hidden while a page loads.
        assertEquals(View.INVISIBLE, view.getVisibility());

        client.onPageFinished(view, "http://127.0.0.1:1/guides/first-aid-basics");
        // The title comes from the last path segment: first-aid-basics becomes First Aid Basics,
        // with dashes turned to spaces and each word capitalised.
        assertEquals("First Aid Basics", web.getTitle().toString());
        // onPageFinished evaluates script to read the page text; the test answers that callback
        // with three kinds of page.
        ValueCallback<String> pageText = shadowOf(view).getLastEvaluatedJavascriptCallback();
        // The scan warning shows only the error button; the error text stays gone.
        pageText.onReceiveValue("<p>Google Drive can't scan this file for viruses</p>");
        assertEquals(View.VISIBLE, web.errorButton.getVisibility());
        assertEquals(View.GONE, web.errorText.getVisibility());
        // The cannot-view message also shows the error text.
        pageText.onReceiveValue("<p>Sorry, you can't view or download this file at this time.</p>");
        assertEquals(View.VISIBLE, web.errorText.getVisibility());
        // Page-not-available text makes the client evaluate script that writes the cloud storage
        // error into the page.
        pageText.onReceiveValue("Web page not available");
        assertTrue(shadowOf(view).getLastEvaluatedJavascript().contains("ERROR: Please Use Cloud Storage"));

        // Idling runs the follow-up readiness check; evaluateJavascript returns JSON-encoded
        // values, hence the quotes around complete, and that answer shows the WebView and hides
        // the loading bar.
        Screens.idle();
        shadowOf(view).getLastEvaluatedJavascriptCallback().onReceiveValue("\"complete\"");
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void viewOpensThePdfViewerAndOtherLinksLoadInThePage() {
        open("http://127.0.0.1:1/guides/");
        // An ordinary folder link is not intercepted, so the WebView loads it itself.
        assertFalse(client.shouldOverrideUrlLoading(view, "http://127.0.0.1:1/guides/next/"));
        // The negative button is the view choice, which opens the PDF viewer instead of
        // downloading.
        askFor("http://127.0.0.1:1/guides/paper1_downloaded_from_tvetpapers.co.za.pdf").getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Screens.idle();
        Intent viewer = next(web);
        assertEquals("com.rajat.pdfviewer.PdfViewerActivity", viewer.getComponent().getClassName());
        assertEquals("http://127.0.0.1:1/guides/paper1_downloaded_from_tvetpapers.co.za.pdf", viewer.getStringExtra("pdf_file_url"));
        // The viewer title drops the _downloaded_from_ suffix and its domain from the file name,
        // leaving paper1.pdf.
        assertEquals("paper1.pdf", viewer.getStringExtra("pdf_file_title"));
        // The viewer also receives an Authorization header in a serialized HashMap.
        assertEquals("123456789", ((HashMap) viewer.getSerializableExtra("headers")).get("Authorization"));
    }

    @Test
    public void aFailedFetchOrSaveSaysDownloadFailed() throws Exception {
        try (LocalServer server = new LocalServer(false)) {
            open(server.url("Maths/"));
            // No file is written, so the fetch fails and both the dialog and a toast report the
            // failure.
            askFor(server.url("Maths/missing.pdf")).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            Screens.idle();
            assertEquals("Download Failed!!!", Screens.waitForStatus());
            assertEquals("Download Failed", ShadowToast.getTextOfLatestToast());

            // The file arrives but Downloads takes no new row.
            server.file("Maths/paper1.pdf", "%PDF paper one");
            // From here a MediaStore insert returns null, so the fetched file has nowhere to go
            // and the same failed status appears.
            Screens.refuseDownloads();
            askFor(server.url("Maths/paper1.pdf")).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            Screens.idle();
            assertEquals("Download Failed!!!", Screens.waitForStatus());
        }
    }

    @Test
    public void belowAndroid11TheDownloadManagerSavesIntoPublicDownloads() {
        open("http://127.0.0.1:1/guides/");
        // SDK_INT reads 29 only inside the block; the click and the idle both run there, so any
        // version check made by the posted work sees 29.
        Screens.onAndroid10(() -> {
            askFor("http://127.0.0.1:1/guides/paper1.pdf").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            Screens.idle();
        });
        DownloadManager manager = (DownloadManager) web.getSystemService(Context.DOWNLOAD_SERVICE);
        // Below Android 11 the screen enqueues a DownloadManager request, and its first recorded
        // request must point at the public Downloads file of the same name.
        assertEquals(Screens.publicDownload("paper1.pdf"), shadowOf(shadowOf(manager).getRequest(0)).getDestination());
    }

    @Test
    public void onlyAFailedPageIsReplacedByTheErrorPage() {
        open("http://127.0.0.1:1/guides/");
        WebResourceError error = new WebResourceError() {
            public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
            public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        };
        // An image of the page fails: the page stays.
        client.onReceivedError(view, request(false), error);
        // No script has run, so the error on a subresource left the page alone.
        assertNull(shadowOf(view).getLastEvaluatedJavascript());
        // Only a main-frame error makes the client evaluate script that writes the error page.
        client.onReceivedError(view, request(true), error);
        assertTrue(shadowOf(view).getLastEvaluatedJavascript().contains("ERROR: Something Went Wrong!"));
    }

    /**
     * A minimal request for onReceivedError; only isForMainFrame differs between the two calls.
     */
    private static WebResourceRequest request(boolean mainFrame) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("http://127.0.0.1:1/guides/"); }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    @Test
    public void theThirdDownloadWaitsForALoadedInterstitial() {
        open("http://127.0.0.1:1/guides/");
        InterstitialAdLoader ad = new InterstitialAdLoader();
        // A fresh loader is put in place with the counter at 2, so this download is counted as the
        // third.
        web.interstitialAd = ad;
        web.counter = 2;
        askFor("http://127.0.0.1:1/guides/paper.pdf").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.idle();
        // The ad was shown and dismissed, then the download ran and the next ad was asked for.
        assertTrue(ad.callback instanceof com.google.ads.mediation.InterstitialDoneCallback);
        // The screen drops its ad reference once the ad is used, and the download dialog still
        // opens with the counter at 3.
        assertNull(web.interstitialAd);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(3, web.counter);
    }

    @Test
    public void theErrorButtonAndBackGoBackInThePageThenLeave() {
        open("http://127.0.0.1:1/guides/");
        ShadowWebView page = shadowOf(view);
        // With canGoBack true, both the error button and back step back in the WebView instead of
        // leaving.
        page.setCanGoBack(true);
        web.errorText.setVisibility(View.VISIBLE);
        web.errorButton.setVisibility(View.VISIBLE);
        web.errorButton.performClick();
        assertEquals(1, page.getGoBackInvocations());
        // The error button also hides both error views.
        assertEquals(View.GONE, web.errorText.getVisibility());
        assertEquals(View.GONE, web.errorButton.getVisibility());

        web.onBackPressed();
        assertEquals(2, page.getGoBackInvocations());
        // With no history left, back finishes the screen.
        page.setCanGoBack(false);
        web.onBackPressed();
        assertTrue(web.isFinishing());
        // The banner ad view is the first child of its container.
        assertEquals(web.adLoader, ((android.widget.FrameLayout) web.findViewById(R.id.ad_view_container)).getChildAt(0));
    }
}
