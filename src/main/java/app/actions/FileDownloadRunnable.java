package app.actions;

import android.app.Dialog;
import android.os.Handler;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * FileDownloadRunnable downloads the file from the given URL.
 *
 * @property url        The URL to download the file from
 * @property progressBar The progress bar to display during the download
 * @property percentView The text view to display the percentage of the download to the user
 * @property handler    The handler to post the save task to
 * @property displayName The name to display in the download dialog
 * @property statusView The text view to display the download status to the user
 * @property fileView   The text view to display the file name to the user
 * @property fileName   The name of the file to save
 */
public final class FileDownloadRunnable implements Runnable {
    public final DownloadStarter starter;

    public final String          url;
    public final ProgressBar     progressBar;
    public final TextView        percentView;
    public final Handler         handler;
    public final String          displayName;
    public final TextView        statusView;
    public final TextView        fileView;
    public final String          fileName;

    public FileDownloadRunnable(DownloadStarter starter, String url, ProgressBar progressBar, TextView percentView, Dialog dialog, Handler handler, String displayName, TextView statusView, TextView fileView, String fileName) {
        this.starter              = starter;
        this.url                  = url;
        this.progressBar          = progressBar;
        this.percentView          = percentView;
        this.handler              = handler;
        this.displayName          = displayName;
        this.statusView           = statusView;
        this.fileView             = fileView;
        this.fileName             = fileName;
    }

    @Override
    public final void run() {
        String url            = this.url;
        ProgressBar progressBar = this.progressBar;
        TextView percentView  = this.percentView;

        // Holds the downloaded bytes, or null after an I/O error. SaveDownloadRunnable treats null
        // as a failed download.
        byte[] fileBytes = new byte[0];
        HttpURLConnection urlConnection = null;

        try {
            // Create a URL object from the input url
            URL downloadUrl = new URL(url);

            // Open an HTTP connection to the download url
            urlConnection = (HttpURLConnection) downloadUrl.openConnection();

            urlConnection.setRequestMethod("GET");

            // Get the file size in bytes
            int fileSize = urlConnection.getContentLength();
            
            InputStream inputStream = new BufferedInputStream(urlConnection.getInputStream());

            // The whole file is kept in memory until the save step, so memory use grows with the
            // file size.
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            
            byte[] buffer = new byte[1024];
            int length;
            long downloadedBytes = 0;
            
            while ((length = inputStream.read(buffer)) != -1) {
                downloadedBytes += length;
                
                // Update percentage text
                if (fileSize > 0) {
                    // Uses long arithmetic so downloadedBytes * 100 does not overflow. For example
                    // 512000 of 1024000 bytes gives 50.
                    int percentage = (int) ((downloadedBytes * 100) / fileSize);

                    // These view updates run through the handler, not on the executor thread.
                    String percentageText = percentage + "%";
                    handler.post(() -> {
                        progressBar.setProgress(percentage);
                        percentView.setText(percentageText);
                    });
                }

                byteArrayOutputStream.write(buffer, 0, length);
            }
            
            byteArrayOutputStream.flush();
    
            fileBytes = byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            
            fileBytes = null;
        } finally {
            // The connection is let go after a failure too, which also closes its stream.
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }

        // Built after the try block, so the save step runs on success and on failure alike.
        SaveDownloadRunnable saveDownloadTask = new SaveDownloadRunnable(this.starter, fileBytes, this.displayName, this.statusView, this.fileView, this.fileName);
        
        // Post the task to the handler
        handler.post(saveDownloadTask);
    }
}
