/*
 * When the user confirms the dialog, opens the PDF at the stored URL in an in-app viewer. The
 * title is the URL's last path segment with a fixed suffix removed, and the intent comes from
 * PdfIntentFactory with a header map.
 */
package app.actions;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.brarenor.ncvguides.HostServerWebview;

import java.util.HashMap;

import m4.PdfIntentFactory;

/**
 * OpenPdfClickListener is a listener that handles the yes button tapped on the open pdf in application dialog.
 */
public final class OpenPdfClickListener implements DialogInterface.OnClickListener {
    public final WebPageClient client;

    public final String url;

    public OpenPdfClickListener(WebPageClient client, String url) {
        this.client = client; this.url = url;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String url = this.url;

        // For a URL with no path, getLastPathSegment can return null, and the replace below would
        // then throw.
        String text = Uri.parse(url).getLastPathSegment();

        String replace = "_downloaded_from_tvetpapers.co.za";

        text = text.replace(replace, "");

        HashMap headers = new HashMap();
        headers.put("Authorization", "123456789");

        // The host must be a HostServerWebview, because it serves as the Context that starts the
        // viewer activity.
        Context context = (HostServerWebview) client.host;

        Intent intent = PdfIntentFactory.fromUrl(context.getApplicationContext(), url, text, headers);
        context.startActivity(intent);
    }
}
