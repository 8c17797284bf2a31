/*
 * Opens the settings dialog from MainActivity's menu with the server host stored, then presses
 * each of its buttons and checks the resulting preference, started intent or dialog state. open
 * builds a new MainActivity on every call, so a test that opens the dialog more than once reads
 * each intent from the newest activity held in main.
 */
package com.brarenor.ncvguides;

import static com.brarenor.ncvguides.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import f.r_2;

/** The settings dialog of the menu's "What's New". */
@RunWith(RobolectricTestRunner.class)
public class SettingsDialogTest {
    /**
     * Reassigned by every open call.
     */
    private MainActivity main;

    private Dialog open() {
        Screens.store("serverSelected");
        main = Screens.start(MainActivity.class, new Intent().putExtra("selection", "server"));
        // The What's New item shows the dialog, which getLatestDialog then returns.
        shadowOf(main).clickMenuItem(R.id.action_fool);
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void showsVersionAndHostAndTheDarkModeSwitchSwitchesNightMode() {
        Dialog dialog = open();
        // The version line is framed by newlines in the view's text.
        assertEquals("\nVersion v1.0\n", text(dialog, R.id.subtitleTextView));
        // The stored server flag is named Web Server in the dialog.
        assertEquals("Currently Selected: Web Server", text(dialog, R.id.preferenceTextView));

        // Toggling the switch saves night mode as on and closes the dialog.
        dialog.findViewById(R.id.dialogSwitch).performClick();
        assertTrue(main.getSharedPreferences("night_mode_prefs", Context.MODE_PRIVATE).getBoolean("night_mode_enabled", false));
        assertEquals(2, r_2.mode);
        assertFalse(dialog.isShowing());
        r_2.m(1);
    }

    @Test
    public void changeFileServerClearsTheChoiceAndOpensTheHostChoice() {
        Dialog dialog = open();
        dialog.findViewById(R.id.serverPreferenceButton).performClick();
        // Changing the file server removes the stored flag key entirely rather than setting it to
        // false.
        assertFalse(main.userChoicePrefs.contains("serverSelected"));
        Intent choice = next(main);
        assertEquals(ServerChoiceActivity.class.getName(), choice.getComponent().getClassName());
        // MainActivity finishes so that the host choice screen replaces it.
        assertTrue(main.isFinishing());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void bugReportMoreAppsAndDisclaimerOpenTheirPages() {
        Dialog dialog = open();
        // A mail app is registered for mailto so the bug report finds a handler; the draft is
        // still read from the started intent.
        ResolveInfo mail = new ResolveInfo();
        mail.activityInfo = new ActivityInfo();
        mail.activityInfo.packageName = "mail.app";
        mail.activityInfo.name = "Compose";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mail);
        dialog.findViewById(R.id.reportBugsButton).performClick();
        Intent draft = next(main);
        assertEquals(Intent.ACTION_SENDTO, draft.getAction());
        // The subject joins the app name, version and current host.
        assertEquals("*Bug Report( TVET NCV Study Guides v1.0 - Host: Web Server)*", draft.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(draft.getStringExtra(Intent.EXTRA_TEXT).startsWith("Device: "));

        // Each open starts a new MainActivity, so next reads from that new one.
        open().findViewById(R.id.moreAppsButton).performClick();
        assertTrue(next(main).getData().toString().startsWith("https://play.google.com/store/apps/"));

        open().findViewById(R.id.disclaimer).performClick();
        assertEquals(Disclaimer.class.getName(), next(main).getComponent().getClassName());
        // Robolectric records a started intent without launching it, so Disclaimer is built
        // separately to press its button.
        Disclaimer disclaimer = Screens.start(Disclaimer.class);
        disclaimer.findViewById(R.id.fab_link).performClick();
        Intent link = next(disclaimer);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // The floating button opens the link held in the disclaimer_link string.
        assertEquals(disclaimer.getString(R.string.disclaimer_link), link.getData().toString());
    }
}
