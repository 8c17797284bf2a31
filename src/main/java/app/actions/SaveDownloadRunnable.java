package app.actions;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.TextView;
import android.widget.Toast;

import com.brarenor.ncvguides.HostServerWebview;
import com.brarenor.ncvguides.R;

import i1.NotificationHelper;

import java.io.IOException;
import java.io.OutputStream;

import x0.NotificationBuilder;

/**
 * SaveDownloadRunnable saves the downloaded file to the device.
 *
 * @property data The byte array of the downloaded file
 * @property displayName The name to display for the downloaded file in the UI
 * @property statusView The text view to display the status of the download to the user
 * @property fileView The text view to display the file name to the user
 * @property fileName The name of the file to save
*/
public final class SaveDownloadRunnable implements Runnable {
    public final DownloadStarter starter;

    public final byte[]       data;
    public final String       displayName;
    public final TextView     statusView;
    public final TextView     fileView;
    public final String       fileName;

    @Override
    public final void run() {
        String displayName         = this.displayName;
        DownloadStarter starter    = this.starter;
        byte[] data                = this.data;
        TextView statusView        = this.statusView;
        Context context            = (HostServerWebview) starter.owner.host;

        // A null array marks a failed download; an empty array is still saved.
        if (data != null) {
            // Write the file into the Downloads collection through MediaStore
            try {
                ContentResolver contentResolver = context.getContentResolver();
                String relativePath = Environment.DIRECTORY_DOWNLOADS;
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);
                Uri uri;
                // MediaStore.Downloads exists only from API 29. Below that the uri stays null and
                // the next check throws.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    uri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
                } else {
                    uri = null;
                }
                if (uri == null) {
                    throw new IOException("Failed to create new MediaStore record.");
                }
                OutputStream stream = contentResolver.openOutputStream(uri);
                if (stream == null) {
                    throw new IOException("Failed to get output stream.");
                }
                try {
                    stream.write(data);
                } finally {
                    stream.close();
                }
            } catch (IOException e) {
                // Nothing was saved: the failure is reported as for a failed download.
                Toast.makeText(context, "Download Failed", Toast.LENGTH_LONG).show();
                statusView.setText("Download Failed!!!");
                return;
            }

            statusView.setText("Download Completed!\n");


            this.fileView.setText(this.fileName);

            // Must create the channel before notifying, because from API 26 notifications posted
            // to a missing channel are not shown.
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationHelper.prepare();
            NotificationChannel channel = NotificationHelper.createChannel();
            NotificationHelper.configureChannel(channel);
            notificationManager.createNotificationChannel(channel);

            // The builder uses the "default" channel id.
            NotificationBuilder builder = new NotificationBuilder(context.getApplicationContext(), "default");
            builder.notification.icon = R.drawable.notification;
            builder.contentTitle = NotificationBuilder.limitLength("Download Complete");
            builder.contentText = NotificationBuilder.limitLength(this.fileName + " has been downloaded.");
            builder.priority = 0;
            // Always uses id 1, so each new completion notice replaces the previous one.
            notificationManager.notify(1, builder.build());
        } else {
            Toast.makeText(context, "Download Failed", Toast.LENGTH_LONG).show();

            // Failure shows a long toast and updates the dialog status; no file is written.
            statusView.setText("Download Failed!!!");
        }
    }

    public SaveDownloadRunnable(DownloadStarter starter, byte[] data, String displayName, TextView statusView, TextView fileView, String fileName) {
        this.starter = starter;
        this.data = data;
        this.displayName = displayName;
        this.statusView = statusView;
        this.fileView = fileView;
        this.fileName = fileName;
    }
}
