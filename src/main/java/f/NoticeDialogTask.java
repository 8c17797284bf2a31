/*
 * Runnable that stores viewedStatus 0 in the user choice preferences and then shows the message in
 * a Notice dialog; its OK button gets the exit listener with kind 0.
 */
package f;

import android.app.AlertDialog;

import com.brarenor.ncvguides.MainActivity;

import app.actions.ExitClickListener;

/**
 * Shows the fetched notice and records that it has been viewed.
 */
public final class NoticeDialogTask implements Runnable {
    public final MainActivity activity;
    public final int kind;
    public final String message;

    public NoticeDialogTask(MainActivity activity, int kind, String message) {
        this.activity = activity;
        this.kind = kind;
        this.message = message;
    }

    @Override
    public final void run() {
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        activity.userChoicePrefs.edit().putInt("viewedStatus", 0).apply();
        new AlertDialog.Builder(activity)
                .setTitle("Notice")
                .setMessage(message)
                .setPositiveButton("OK", new ExitClickListener(0, activity))
                .show();
    }
}
