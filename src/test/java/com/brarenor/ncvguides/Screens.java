package com.brarenor.ncvguides;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.util.ReflectionHelpers;

/** Helpers of the screen tests: the looper, the network and starting a screen. */
final class Screens {
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (background work delivers through it). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of 20 ms, about ten seconds. The looper runs first in each round, so
        // results posted from background threads get delivered.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        // One last pass runs anything posted during the final sleep before the condition is
        // checked for good.
        idle();
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not reached");
        }
    }

    static void online(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!online) {
            // Clearing both the NetworkInfo and the capabilities makes a check through either one
            // report no network.
            shadowOf(cm).setActiveNetworkInfo(null);
            shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), null);
            return;
        }
        // Going online sets only a capability set holding INTERNET.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
    }

    /** Stores a host choice the way the host choice screen does: all three flags. */
    static void store(String flag) {
        // All three flags are rewritten, so a second store within one test clears the earlier
        // choice. commit writes synchronously, before the screen reads the flags.
        RuntimeEnvironment.getApplication().getSharedPreferences("UserChoice", Context.MODE_PRIVATE).edit()
                .putBoolean("gdriveSelected", flag.equals("gdriveSelected"))
                .putBoolean("serverSelected", flag.equals("serverSelected"))
                .putBoolean("ApiSelected", flag.equals("ApiSelected")).commit();
    }

    /** The bytes of the file saved into Downloads under that name, or null. */
    static byte[] saved(Context context, String name) throws IOException {
        ContentResolver resolver = context.getContentResolver();
        try (Cursor row = resolver.query(MediaStore.Downloads.EXTERNAL_CONTENT_URI, new String[] {"_id"}, "_display_name=?", new String[] {name}, null)) {
            // With no sort order given, the last matching row is used when several files share the
            // name.
            if (!row.moveToLast()) {
                return null;
            }
            try (InputStream in = resolver.openInputStream(ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, row.getLong(0)))) {
                return in.readAllBytes();
            }
        }
    }

    /** The status of the latest download dialog once it no longer says "Downloading...". */
    static String waitForStatus() throws InterruptedException {
        TextView status = ShadowDialog.getLatestDialog().findViewById(R.id.download_text);
        waitFor(() -> !status.getText().toString().equals("Downloading..."));
        return status.getText().toString();
    }

    /** Downloads takes no new row from now on, as when the storage is full. */
    static void refuseDownloads() {
        // This replaces the MediaStore provider for the rest of the test. insert returns null, so
        // no row is ever created.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri uri, String[] projection, String selection, String[] arguments, String order) { return null; }
            public String getType(Uri uri) { return null; }
            public Uri insert(Uri uri, ContentValues values) { return null; }
            public int delete(Uri uri, String selection, String[] arguments) { return 0; }
            public int update(Uri uri, ContentValues values, String selection, String[] arguments) { return 0; }
        });
    }

    /** Runs the steps as on Android 10, below the in-app download of Android 11. */
    static void onAndroid10(Runnable steps) {
        // 29 is Android 10. The finally block sets the level back to 35 even if a step throws.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        try {
            steps.run();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
    }

    /** Where DownloadManager puts a file of that name in the public Downloads folder. */
    static Uri publicDownload(String name) {
        return Uri.fromFile(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), name));
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    static Intent next(Activity activity) {
        // Each call takes the next recorded start, or null when none is left.
        return shadowOf(activity).getNextStartedActivity();
    }
}
