/*
 * Writes downloaded bytes held by a DownloadDialogAction into the shared Downloads collection
 * through MediaStore, then reports the result. Null data, a missing MediaStore record, a missing
 * output stream and any IOException all end in the same toast and "Download Failed" status text.
 * On success the status view reads "Download Completed!", the message view shows the saved name,
 * and notification id 1 announces the display name.
 */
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

import com.brarenor.ncvguides.R;

import i1.NotificationHelper;

import x0.NotificationBuilder;

import java.io.IOException;
import java.io.OutputStream;

public final class SaveFileRunnable implements Runnable {
  public final DownloadDialogAction owner;
  /**
   * Null when the download produced no bytes; run then reports failure without touching storage.
   */
  public final byte[] data;
  /**
   * Name of the MediaStore entry and of the message view on success; displayName is used only in
   * the notification text.
   */
  public final String fileName;
  public final String mimeType;
  public final TextView statusView;
  public final TextView messageView;
  public final String displayName;

  public SaveFileRunnable(DownloadDialogAction owner, byte[] data, String fileName, String mimeType, TextView statusView, TextView messageView, String displayName) {
    this.owner = owner;
    this.data = data;
    this.fileName = fileName;
    this.mimeType = mimeType;
    this.statusView = statusView;
    this.messageView = messageView;
    this.displayName = displayName;
  }

  @Override
  public final void run() {
    String name = fileName;
    String type = mimeType;
    Context context = owner.webview;
    byte[] bytes = data;
    TextView textView = statusView;
    if (bytes != null) {
      try {
        ContentResolver contentResolver = context.getContentResolver();
        String relativePath = Environment.DIRECTORY_DOWNLOADS;
        ContentValues contentValues = new ContentValues();
        // relative_path places the file under Downloads.
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, type);
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);
        Uri uri = null;
        // The Downloads collection is used only from API level Q. Below that, uri stays null and
        // the method reports failure through the IOException that follows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
          uri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
        }
        if (uri != null) {
          OutputStream outputStream = contentResolver.openOutputStream(uri);
          if (outputStream != null) {
            try {
              outputStream.write(bytes);
            } finally {
              outputStream.close();
            }
          } else {
            throw new IOException("Failed to get output stream.");
          }
        } else {
          throw new IOException("Failed to create new MediaStore record.");
        }
      } catch (IOException e) {
        // Nothing was saved: the failure is reported as for a failed download.
        Toast.makeText(context, "Download Failed", Toast.LENGTH_LONG).show();
        textView.setText("Download Failed!!!\n");
        // Returning here skips the success text and the notification.
        return;
      }
      textView.setText("Download Completed!\n");
      messageView.setText(name);
      NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
      // Notification channels exist from API level O, so the channel is created only there, before
      // the notification is posted.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        NotificationHelper.prepare();
        NotificationChannel notificationChannel = NotificationHelper.createChannel();
        NotificationHelper.configureChannel(notificationChannel);
        notificationManager.createNotificationChannel(notificationChannel);
      }
      NotificationBuilder notificationBuilder = new NotificationBuilder(context.getApplicationContext(), "default");
      notificationBuilder.notification.icon = R.drawable.notification;
      notificationBuilder.contentTitle = NotificationBuilder.limitLength("Download Complete");
      notificationBuilder.contentText = NotificationBuilder.limitLength(displayName + " has been downloaded.");
      notificationBuilder.priority = 0;
      // The id is fixed, so a later completed download replaces this notification instead of
      // adding a second one.
      notificationManager.notify(1, notificationBuilder.build());
    } else {
      Toast.makeText(context, "Download Failed", Toast.LENGTH_LONG).show();
      textView.setText("Download Failed!!!\n");
    }
  }
}
