/*
 * Downloads a URL into memory on whatever thread runs it, posting percent updates for a progress
 * bar and label through the handler, then hands the bytes to a follow-up runnable on that handler.
 * The constructor used picks the mode: the HostApi one gives mode 0 and ends in SaveDownloadTask,
 * the DownloadDialogAction one gives mode 1 and ends in SaveFileRunnable. A failed transfer
 * dismisses the dialog but still posts the follow-up, with null bytes.
 */
package app.actions;

import android.app.Dialog;
import android.os.Handler;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brarenor.ncvguides.HostApi;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class DownloadTask implements Runnable {
    /**
     * Either 0 or 1, set only by the constructor used; run treats any value other than 0 like 1.
     */
    public final int mode;
    /**
     * A HostApi in mode 0 and a DownloadDialogAction in mode 1; run casts it to match the mode.
     */
    public final Object target;
    public final String url;
    public final ProgressBar progressBar;
    public final TextView statusText;
    public final Dialog dialog;
    public final Handler handler;
    public final String fileName;
    public final TextView titleView;
    public final TextView messageView;
    public final String label;
    /**
     * A Button in mode 0 and a String title in mode 1, cast back to that type in run.
     */
    public final Object extra;

    public DownloadTask(HostApi activity, String str, ProgressBar pb,
					   TextView tv, Dialog d,
                       Handler h, String name, TextView header, TextView msg, String pass, Button btn) {
        this.mode = 0;
					   
        this.target = activity;
        this.url = str;
        this.progressBar = pb;
        this.statusText = tv;
        this.dialog = d;
        this.handler = h;
        this.fileName = name;
        this.titleView = header;
        this.messageView = msg;
        this.label = pass;
        this.extra = btn;
    }

    /**
     * Unlike the mode-0 constructor, this one takes pass before header and msg, so callers must
     * order the arguments to match.
     */
    public DownloadTask(DownloadDialogAction action, String url, ProgressBar pb,
					   TextView tv, Dialog dialog,
                       Handler handler, String name, String pass, TextView header, TextView msg, String title) {
        this.mode = 1;
        this.target = action;
        this.url = url;
        this.progressBar = pb;
        this.statusText = tv;
        this.dialog = dialog;
        this.handler = handler;
        this.fileName = name;
        this.label = pass;
        this.titleView = header;
        this.messageView = msg;
        this.extra = title;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                byte[] encryptedData = null;
                HttpURLConnection connection = null;
                try {
                    URL url = new URL(this.url);
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setRequestMethod("GET");
                    // Content length is -1 when the server sends none; then no progress is posted
                    // and the bytes are only collected.
                    int fileLength = connection.getContentLength();
                    InputStream is = new BufferedInputStream(connection.getInputStream());
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    byte[] buffer = new byte[1024];
                    long total = 0;
                    int count;
                    while ((count = is.read(buffer)) != -1) {
                        total += count;
                        if (fileLength > 0) {
                            // Percent uses the long total, so total * 100 cannot overflow an int;
                            // for example, 512 of 2048 bytes gives 51200 / 2048 = 25.
                            final int percent = (int) ((total * 100) / fileLength);
                            // The views are updated on the handler's thread, not this worker.
                            handler.post(() -> {
                                progressBar.setProgress(percent);
                                statusText.setText(percent + "%");
                            });
                        }
                        // The whole body is held in memory until the stream ends.
                        baos.write(buffer, 0, count);
                    }
                    baos.flush();
                    encryptedData = baos.toByteArray();

                } catch (IOException e) {
                    e.printStackTrace();
                    // On failure the dialog closes here and encryptedData stays null, which the
                    // posted save step reads as a failed download.
                    dialog.dismiss();
                } finally {
                    // The connection is let go after a failure too, which also closes its stream.
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
                // Posted to the handler so the save and its view updates run on that thread, after
                // the progress updates already queued.
                handler.post(new SaveDownloadTask(((HostApi) target), encryptedData, fileName, titleView, messageView, label, (Button) extra, dialog));
                break;
            default:
                byte[] encryptedData1 = null;
                HttpURLConnection connection1 = null;
                try {
                    URL url = new URL(this.url);
                    connection1 = (HttpURLConnection) url.openConnection();
                    connection1.setRequestMethod("GET");
                    int fileLength = connection1.getContentLength();
                    InputStream is = new BufferedInputStream(connection1.getInputStream());
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    byte[] buffer = new byte[1024];
                    long total = 0;
                    int count;
                    while ((count = is.read(buffer)) != -1) {
                        total += count;
                        if (fileLength > 0) {
                            final int percent = (int) ((total * 100) / fileLength);
                            handler.post(() -> {
                                progressBar.setProgress(percent);
                                statusText.setText(percent + "%");
                            });
                        }
                        baos.write(buffer, 0, count);
                    }
                    baos.flush();
                    encryptedData1 = baos.toByteArray();

                } catch (IOException e) {
                    // Same failure path as mode 0: dismiss the dialog and leave encryptedData1
                    // null for the follow-up.
                    dialog.dismiss();
                    e.printStackTrace();
                } finally {
                    if (connection1 != null) {
                        connection1.disconnect();
                    }
                }
                // The title string handed on here is the one the mode-1 constructor stored in
                // extra.
                handler.post(new SaveFileRunnable(((DownloadDialogAction) target), encryptedData1, fileName, label, titleView, messageView, ((String) extra)));
        }
    }
}
