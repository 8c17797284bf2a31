/*
 * Writes downloaded bytes into the shared Downloads collection through MediaStore, then reports
 * the result on the dialog's views. On success it posts a completion notification and makes the
 * dialog's button close the dialog. On null data or any IOException it shows a toast and a failure
 * message instead. DownloadTask posts it through its handler, so it runs on that handler's thread.
 */
package app.actions;

import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.brarenor.ncvguides.HostApi;
import com.brarenor.ncvguides.R;

import i1.NotificationHelper;
import x0.NotificationBuilder;

import java.io.IOException;
import java.io.OutputStream;

public final class SaveDownloadTask implements Runnable {
    public final HostApi api;
    /**
     * Null when the download failed; run checks this before touching storage.
     */
    public final byte[] data;
    public final String fileName;
    public final TextView statusText;
    public final TextView nameView;
    public final String title;
    public final Button button;
    public final Dialog dialog;

@Override
    public final void run() {
	// RELATIVE_PATH takes a folder name under shared storage, so the file goes into the standard
	// downloads folder.
	String downloadFolderPath = Environment.DIRECTORY_DOWNLOADS;
		    HostApi activity = api;
            // Null data means the download failed; the else branch shows the failure message, as a
            // failed save does.
            if (data != null) {
				final Context context = api.getApplicationContext();
                try {
                    ContentResolver resolver = context.getContentResolver();
                    
                    ContentValues contentValues = new ContentValues();
                    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                    contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, downloadFolderPath);

                    Uri uri = null;
                    // MediaStore.Downloads exists from Android 10 (Q); on older versions uri stays
                    // null and the save fails through the IOException below.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                        uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
                    }
                    if (uri == null) {
                        throw new IOException("Failed to create new MediaStore record.");
                    }

                    OutputStream fos = resolver.openOutputStream(uri);
                    if (fos == null) {
                        throw new IOException("Failed to get output stream.");
                    }

                    try {
                        fos.write(data);
                    } finally {
                        // Closing in finally releases the stream even if write throws; that
                        // IOException then reaches the catch and the failure is reported.
                        fos.close();
                    }

                } catch (IOException e) {
                    // Nothing was saved: the failure is reported as for a failed download.
                    Toast.makeText(activity.getApplicationContext(), "Download Failed", Toast.LENGTH_LONG).show();
                    statusText.setText("Download Failed!!!");
                    // Returning here skips the success text, the notification and the button
                    // hookup.
                    return;
				}
                statusText.setText("Download Completed!\n");

                // nameView gets the title, the same text used in the notification.
                nameView.setText(title);
        NotificationManager notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationBuilder notificationCompat;
        String channelId = "default";

			NotificationHelper.prepare();
            NotificationChannel channel = NotificationHelper.createChannel();
            NotificationHelper.configureChannel(channel);
            // On Android 8 and later the channel must be registered before notify, or the
            // notification is not shown.
            notificationManager.createNotificationChannel(channel);

        // Set up the notification builder
        notificationCompat = new NotificationBuilder(activity.getApplicationContext(), channelId);
        notificationCompat.notification.icon = R.drawable.notification;
        notificationCompat.contentTitle = NotificationBuilder.limitLength("Download Complete");
        notificationCompat.contentText = NotificationBuilder.limitLength(title + " has been downloaded.");
        notificationCompat.priority = 0;

        // Notification id 1 is fixed, so a later completed download replaces this notification
        // instead of adding another.
        notificationManager.notify(1, notificationCompat.build());
		DismissListener clickListener = new DismissListener(dialog, 0);
        // The button is set to dismiss the dialog only after a successful save; on failure its
        // listener is left as it was.
        button.setOnClickListener(clickListener);
				} else {
				Toast.makeText(activity.getApplicationContext(), "Download Failed", Toast.LENGTH_LONG).show();
				statusText.setText("Download Failed!!!");
				}
    
            }

    public SaveDownloadTask(HostApi activity, byte[] data, String fileName, TextView statusText, TextView nameView, String title, Button button, Dialog dialog){
		this.api = activity;
		this.data = data;
		this.fileName = fileName;
		this.statusText = statusText;
		this.nameView = nameView;
		this.title = title;
		this.button = button;
		this.dialog = dialog;
		}
}
