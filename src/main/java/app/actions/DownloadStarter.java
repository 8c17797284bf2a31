package app.actions;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brarenor.ncvguides.HostServerWebview;
import com.brarenor.ncvguides.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * DownloadStarter runs when a file is downloaded by the WebView.
 * If the Android API is 30 or higher, a dialog is shown and an executor downloads the file to the Downloads 
 * folder in the users file storage; otherwise the system DownloadManager is used.
 *
 * @property url The URL to download the file from
 * @property title The title of the file to save
 */
public final class DownloadStarter implements Action {
    public final WebPageClient owner;

    public final String url;
    public final String title;

    public DownloadStarter(WebPageClient owner, String url, String title) {
        this.owner = owner;
        this.url = url;
        this.title = title;
    }

    @Override
    public final void start() {
        // The saved name is the last URL path segment and is null for a URL without a path.
        String fileName = Uri.parse(this.url).getLastPathSegment();

        // From API 30 the app downloads the file itself and saves it through MediaStore. Older
        // versions hand the URL to the system DownloadManager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ExecutorService executor = Executors.newSingleThreadExecutor();
            Handler handler = new Handler(Looper.getMainLooper());

            Dialog dialog = new Dialog((HostServerWebview) this.owner.host);
            dialog.setContentView(R.layout.download_dialog);
            
            ProgressBar progressBar = dialog.findViewById(R.id.download_progress_bar);
            TextView percentView    = dialog.findViewById(R.id.download_percentage);
            TextView statusView     = dialog.findViewById(R.id.download_text);
            TextView fileView       = dialog.findViewById(R.id.downloaded_file);
            View dismiss            = dialog.findViewById(R.id.dismiss);

            dialog.show();

            // Type 2 tells DismissListener which dismiss action to run.
            dismiss.setOnClickListener(new DismissListener(dialog, 2));

            String url        = this.url;
            String title      = this.title;
    
            // Passes fileName as the display name and title as the file name. SaveDownloadRunnable
            // stores the first as the MediaStore name and shows the second.
            executor.execute(new FileDownloadRunnable(this, url,  progressBar, percentView, dialog, handler, fileName, statusView, fileView, title));
            executor.shutdown();
        } else {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(this.url));
        
            // if you want to be available from media players
            request.allowScanningByMediaScanner();

            // add a download complete notification in the status bar
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

            // initialise the download manager service
            DownloadManager manager = (DownloadManager) ((HostServerWebview) this.owner.host).getSystemService(
                    Context.DOWNLOAD_SERVICE);

            // set the destination of where to store the file: the public Downloads folder
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

            // add the request to the download manager queue
            manager.enqueue(request);
        }
    }

}
