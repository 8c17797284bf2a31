package app.actions;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brarenor.ncvguides.HostApi;
import com.brarenor.ncvguides.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Action that downloads url for a HostApi screen. From Android 11 it downloads in-app with a
 * progress dialog; on older versions it goes through DownloadManager.
 */
public final class FileDownloader implements Action {

    public final HostApi api;

    public final String url;

    public final String name;

    public FileDownloader(HostApi api, String url, String name) {
        this.api = api;
        this.url = url;
        this.name = name;
    }

    
    @Override
    public final void start() {
        final String url = this.url;
        final String name = this.name;
        HostApi activity = this.api;
        {
            // The file name is the last URL path segment; a URL ending in "/" or with no path can
            // give null here.
            String fileName = Uri.parse(url).getLastPathSegment();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // A new single-thread executor is made on each start and shut down once its task is
                // queued, so its thread ends when the download does.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                Handler handler = new Handler(Looper.getMainLooper());

                // Create a new dialog to show the download progress
                Dialog dialog = new Dialog(activity);
                dialog.setContentView(R.layout.download_dialog);
                ProgressBar progressBar = dialog.findViewById(R.id.download_progress_bar);
                TextView downloadPercentage = dialog.findViewById(R.id.download_percentage);
                TextView downloadText = dialog.findViewById(R.id.download_text);
                TextView downloadedFile = dialog.findViewById(R.id.downloaded_file);
                Button dismissButton = dialog.findViewById(R.id.dismiss);
                // The dialog is shown before the task is queued, so progress updates always have a
                // visible dialog.
                dialog.show();

                Runnable downloadTask = new DownloadTask(activity, url, progressBar, downloadPercentage, dialog, handler, fileName, downloadText, downloadedFile, name, dismissButton);

                executor.execute(downloadTask);
                executor.shutdown();
            } else {
                // Create a new download request
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                // allowScanningByMediaScanner is deprecated from API 29 and does nothing there,
                // but this branch runs only below R.
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

                // Get the download manager service
                DownloadManager downloadManager = (DownloadManager) activity
                        .getApplicationContext()
                        .getSystemService(Context.DOWNLOAD_SERVICE);

                // Set the destination of the downloaded file: the public Downloads folder
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

                // Enqueue the download request
                downloadManager.enqueue(request);
            }

        }
    }

}
