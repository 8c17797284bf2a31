package app.actions;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brarenor.ncvguides.HostDriveWebview;
import com.brarenor.ncvguides.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * DownloadDialogAction runs when a file is downloaded by the WebView.
 * It displays a download dialog to the user and starts an executor to download the file.
 *
 * @property webview The web view that triggered the download
 * @property url The URL to download the file from
 * @property fileName The name to display for the downloaded file in the UI
 * @property mimeType The MIME type of the file to download
 * @property directory The directory to save the downloaded file in on the device
 */
public final class DownloadDialogAction implements Action {
    public final HostDriveWebview webview;
    public final String url;
    public final String fileName;
    public final String mimeType;
    public final String directory;

    public DownloadDialogAction(HostDriveWebview webview, String url, String fileName, String mimeType, String directory) {
        this.webview     = webview;
        this.url         = url;
        this.fileName    = fileName;
        this.mimeType    = mimeType;
        this.directory   = directory;
    }

    @Override
    public final void start() {
        // Each start() makes a new single-thread executor, so every download runs on its own
        // worker thread off the UI thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // The handler is tied to the main looper so the download task can post UI updates back to
        // the main thread.
        Handler handler = new Handler(Looper.getMainLooper());

        Dialog dialog = new Dialog(this.webview);
        dialog.setContentView(R.layout.download_dialog);
        
        ProgressBar progressBar = dialog.findViewById(R.id.download_progress_bar);
        TextView percentView    = dialog.findViewById(R.id.download_percentage);
        TextView statusView     = dialog.findViewById(R.id.download_text);
        TextView fileView       = dialog.findViewById(R.id.downloaded_file);
        View dismiss            = dialog.findViewById(R.id.dismiss);

        // The dialog is shown before the download is queued, so the progress views are on screen
        // when the first update arrives.
        dialog.show();

        dismiss.setOnClickListener(new DismissListener(dialog, 1));

        // The fields are copied into locals and passed to DownloadTask with the views, dialog and
        // handler it needs.
        String  url        = this.url;
        String  fileName   = this.fileName;
        String  mimeType   = this.mimeType;
        String  directory  = this.directory;

        executor.execute(new DownloadTask(this, url,  progressBar, percentView, dialog, handler, fileName, mimeType, statusView, fileView, directory));
        executor.shutdown();
    }

}
