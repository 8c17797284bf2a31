/*
 * Handles a dialog button for a file link. Kind 0 starts an intent built by
 * m4.PdfIntentFactory.fromUrl with a header map. Kind 1 downloads the file for HostApi, and any
 * other kind downloads it for a HostServerWebview page. Both download kinds count clicks on the
 * host activity. Every third click goes through the interstitial ad when one is loaded, and
 * InterstitialDoneCallback then receives the download action instead of it starting here.
 */
package app.actions;

import android.content.DialogInterface;
import android.content.Intent;

import com.brarenor.ncvguides.HostApi;
import com.brarenor.ncvguides.HostServerWebview;

import java.util.HashMap;

public final class OpenLinkClickListener implements DialogInterface.OnClickListener {

    public final int kind;

    public final Object target;

    /**
     * url and name pass unchanged to the PDF intent or to the download action.
     */
    public final String url;

    public final String name;

    public OpenLinkClickListener(int kind, Object target, String url, String name) {
        this.kind = kind;
        this.target = target;
        this.url = url;
        this.name = name;
    }

    
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Kinds 0 and 1 require target to be a HostApi; every other kind requires a
        // WebPageClient.
        switch (this.kind) {
            case 0: {
                HostApi context = (HostApi) this.target;
                {
                    HostApi activity = context;

                    // Headers sent along with the PDF request
                    HashMap<String, String> headers = new HashMap<String, String>();
                    headers.put("Authorization", "123456789");

                    Intent intent = m4.PdfIntentFactory.fromUrl(activity.getApplicationContext(), this.url, this.name, headers);
                    activity.startActivity(intent);
                }
return;
            }
            case 1: {
                HostApi context = (HostApi) this.target;
                {
                    HostApi activity = context;

                    // Create the download action
                    FileDownloader downloadFile = new FileDownloader(activity, url, name);

                    // Example: starting from counter 0, clicks 1 and 2 download at once. Click 3
                    // (3 % 3 == 0) shows the ad if interstitialAd is loaded and otherwise
                    // downloads. Click 6 is the next to qualify.
                    activity.counter++;
                    // Show an interstitial ad on every third download
                    if (activity.counter % 3 == 0 && activity.interstitialAd != null) {
                        // The download is not started on this path; InterstitialDoneCallback
                        // receives it, with kind 1 for HostApi.
                        activity.interstitialAd.setContentCallback(new com.google.ads.mediation.InterstitialDoneCallback(activity, downloadFile, 1));
                        activity.interstitialAd.show(activity);
                    } else {
                        downloadFile.start();
                        // A new ad load is requested after every direct download, including third
                        // clicks that found no ad loaded.
                        activity.loadInterstitialAd();
                    }

                }
return;
            }
            default: {
                WebPageClient handler = (WebPageClient) this.target;
                HostServerWebview context = (HostServerWebview) handler.host;
                {
                    // Create the download action
                    DownloadStarter downloadFile = new DownloadStarter(handler, url, name);

                    // Show an interstitial ad on every third download
                    context.counter++;
                    // Same rule as kind 1, written as nested checks: a third click with no loaded
                    // ad falls back to downloading and requesting a new ad. Here
                    // InterstitialDoneCallback gets kind 3.
                    if (context.counter % 3 == 0) {
                        if (context.interstitialAd != null) {
                            context.interstitialAd.setContentCallback(new com.google.ads.mediation.InterstitialDoneCallback(context, downloadFile, 3));

                            context.interstitialAd.show(context);
                        } else {
                            downloadFile.start();
                            context.loadInterstitialAd();
                        }
                    } else {
                        downloadFile.start();
                        context.loadInterstitialAd();
                    }
                }
            }
        }
    }

}
