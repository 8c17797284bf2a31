/*
 * Routes two actions through one object. start() reacts to a picked guide item: kind picks which
 * screen target is, and the active network is checked for internet capability. Without it, the
 * NoInternet screen opens with a toast. With it, the screen's "selection" extra picks
 * HostDriveWebview or HostServerWebview, which is opened with the name, server and gdrive values
 * of the GuideItem at position in that screen's adapter. perform(View) instead treats target as a
 * SideSheetBehavior and position as the state to set, rejecting 1 and 2 and posting a PendingTask
 * while a layout is pending.
 */
package app.sidesheet;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewParent;
import android.widget.Toast;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.brarenor.ncvguides.HostDriveWebview;
import com.brarenor.ncvguides.HostServerWebview;
import com.brarenor.ncvguides.Level2;
import com.brarenor.ncvguides.Level2Guides;
import com.brarenor.ncvguides.Level3;
import com.brarenor.ncvguides.Level3Guides;
import com.brarenor.ncvguides.Level4;
import com.brarenor.ncvguides.Level4Guides;
import com.brarenor.ncvguides.NoInternet;

import app.actions.GuideItem;
import app.actions.Action;

import commands.ViewCommand;

import compat.ViewAttachCompat;

import tasks.PendingTask;

import util.StringUtils;

public final class GuideActionHandler implements ViewCommand, Action {
    /**
     * Cast without a check to the type that start's kind or perform expects; any other object
     * fails with ClassCastException at the cast.
     */
    public final Object target;
    /**
     * In start this is an index into the screen's adapter; in perform it is the sheet state to
     * apply.
     */
    public final int position;
    /**
     * Read only by start; perform ignores it.
     */
    public final int kind;

    @Override
    public final void start() {
        // Assigned in every online branch before it is filled and started; offline branches never
        // touch it.
        Intent intent;
        // The kind selects the screen whose list item was picked
        switch (kind) {
            // kind 5 is Level4, the only screen whose items come from courseAdapter rather than
            // adapter or listAdapter.
            case 5: {
                Level4 level4 = ((Level4) target);
                // Stays false unless every step succeeds: a ConnectivityManager exists,
                // getActiveNetwork returns a network (it is null with no default network), and
                // that network has capabilities. Only NET_CAPABILITY_INTERNET is checked, so a
                // network that advertises internet without being validated still counts as
                // connected.
                boolean isconnected = false;
                ConnectivityManager connectivityma = (ConnectivityManager) level4.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connectivityma != null) {
                    Network network = connectivityma.getActiveNetwork();
                    if (network != null) {
                        NetworkCapabilities capabilities = connectivityma.getNetworkCapabilities(network);
                        if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                            isconnected = true;
                        }
                    }
                }
                if (!isconnected) {
                    // The application context only names the NoInternet component; the activity
                    // itself starts it, so no new-task flag is needed. startActivity returns at
                    // once, so the toast shows while the new screen is opening.
                    Intent internetintent = new Intent(level4.getApplicationContext().getApplicationContext(), NoInternet.class);
                    level4.startActivity(internetintent);
                    Toast.makeText(level4.getApplicationContext().getApplicationContext(), "Switch ON Mobile data or WiFi", Toast.LENGTH_LONG).show();
                } else {
                    // The launching intent must carry a non-null "selection" extra, because equals
                    // is called on it. Only the exact string "gdrive" chooses the drive viewer;
                    // any other value, including other letter cases, chooses the server viewer.
                    String selection = level4.getIntent().getStringExtra("selection");
                    // position must name an existing item in courseAdapter for the click to
                    // resolve.
                    GuideItem lessons = level4.courseAdapter.getItem(position);
                    if (selection.equals("gdrive")) {
                        intent = new Intent(level4.getApplicationContext(), HostDriveWebview.class);
                    } else {
                        intent = new Intent(level4.getApplicationContext(), HostServerWebview.class);
                    }
                    // Both viewers receive all three extras, whichever one was chosen.
                    intent.putExtra("name", lessons.name);
                    intent.putExtra("server", lessons.server);
                    intent.putExtra("gdrive", lessons.gdrive);
                    level4.startActivity(intent);
                }

                break;
            }
            // Any kind other than 1 to 5, such as 0 or 6, lands here and treats target as
            // Level4Guides. Placing default among the cases does not change matching, and every
            // branch ends with break, so nothing falls through.
            default: {
                Level4Guides level4guides = ((Level4Guides) target);
                boolean isConnected = false;
                ConnectivityManager conManag = (ConnectivityManager) level4guides.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                if (conManag != null) {
                    Network networks = conManag.getActiveNetwork();

                    if (networks != null) {
                        NetworkCapabilities networkCapabilities = conManag.getNetworkCapabilities(networks);
                        if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                            isConnected = true;
                        }

                    }
                }

                // Same connectivity outcome as kind 5: the NoInternet screen plus a long toast.
                if (!isConnected) {

                    Intent internet = new Intent(level4guides.getApplicationContext().getApplicationContext(), NoInternet.class);
                    level4guides.startActivity(internet);
                    Toast.makeText(level4guides.getApplicationContext().getApplicationContext(), "Switch ON Mobile data or WiFi", Toast.LENGTH_LONG).show();
                } else {
                    // Same precondition as kind 5: a non-null "selection" extra on this screen's
                    // launching intent.
                    String selectn = level4guides.getIntent().getStringExtra("selection");
                    // The item is read from this screen's adapter field at position.
                    GuideItem leson = level4guides.adapter.getItem(position);
                    if (selectn.equals("gdrive")) {
                        intent = new Intent(level4guides.getApplicationContext(), HostDriveWebview.class);
                    } else {
                        intent = new Intent(level4guides.getApplicationContext(), HostServerWebview.class);
                    }
                    intent.putExtra("name", leson.name);
                    intent.putExtra("server", leson.server);
                    intent.putExtra("gdrive", leson.gdrive);
                    level4guides.startActivity(intent);
                }
                break;
            }
            // kind 4 is Level3Guides. The steps are identical to kind 5; only the screen type and
            // its adapter field differ.
            case 4: {
                Level3Guides level3guides = ((Level3Guides) target);
                boolean Connected = false;
                ConnectivityManager conn = (ConnectivityManager) level3guides.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                if (conn != null) {
                    Network network = conn.getActiveNetwork();
                    if (network != null) {
                        NetworkCapabilities capabilities = conn.getNetworkCapabilities(network);
                        if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                            Connected = true;
                        }

                    }
                }
                if (!Connected) {

                    Intent int_net = new Intent(level3guides.getApplicationContext().getApplicationContext(), NoInternet.class);
                    level3guides.startActivity(int_net);
                    Toast.makeText(level3guides.getApplicationContext().getApplicationContext(), "Switch ON Mobile data or WiFi", Toast.LENGTH_LONG).show();
                } else {

                    // A null "selection" extra on this screen throws here.
                    String selectn = level3guides.getIntent().getStringExtra("selection");
                    GuideItem lesson = level3guides.adapter.getItem(position);
                    if (selectn.equals("gdrive")) {
                        intent = new Intent(level3guides.getApplicationContext(), HostDriveWebview.class);
                    } else {
                        intent = new Intent(level3guides.getApplicationContext(), HostServerWebview.class);
                    }
                    intent.putExtra("name", lesson.name);
                    intent.putExtra("server", lesson.server);
                    intent.putExtra("gdrive", lesson.gdrive);
                    level3guides.startActivity(intent);
                }
                break;
            }
            // kind 3 is Level3. It runs the same connectivity check and viewer choice, reading
            // from its adapter field.
            case 3: {
                Level3 chap = ((Level3) target);
                boolean connect = false;
                ConnectivityManager con_man = (ConnectivityManager) chap.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                if (con_man != null) {
                    Network network = con_man.getActiveNetwork();
                    if (network != null) {
                        NetworkCapabilities capabilities = con_man.getNetworkCapabilities(network);
                        if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                            connect = true;
                        }

                    }
                }
                if (!connect) {

                    Intent int_net = new Intent(chap.getApplicationContext().getApplicationContext(), NoInternet.class);
                    chap.startActivity(int_net);
                    Toast.makeText(chap.getApplicationContext().getApplicationContext(), "Switch ON Mobile data or WiFi", Toast.LENGTH_LONG).show();
                } else {

                    String selectn = chap.getIntent().getStringExtra("selection");
                    GuideItem notes = chap.adapter.getItem(position);
                    if (selectn.equals("gdrive")) {
                        intent = new Intent(chap.getApplicationContext(), HostDriveWebview.class);
                    } else {
                        intent = new Intent(chap.getApplicationContext(), HostServerWebview.class);
                    }
                    intent.putExtra("name", notes.name);
                    intent.putExtra("server", notes.server);
                    intent.putExtra("gdrive", notes.gdrive);
                    chap.startActivity(intent);
                }
                break;
            }
            // kind 2 is Level2Guides, with the same flow as the other kinds.
            case 2: {
                Level2Guides l2g = ((Level2Guides) target);
                boolean Conn = false;
                ConnectivityManager conman = (ConnectivityManager) l2g.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                if (conman != null) {
                    Network network = conman.getActiveNetwork();

                    if (network != null) {
                        NetworkCapabilities capabilities = conman.getNetworkCapabilities(network);
                        if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                            Conn = true;
                        }
                    }
                }
                if (!Conn) {

                    Intent int_net = new Intent(l2g.getApplicationContext().getApplicationContext(), NoInternet.class);
                    l2g.startActivity(int_net);
                    Toast.makeText(l2g.getApplicationContext().getApplicationContext(), "Switch ON Mobile data or WiFi", Toast.LENGTH_LONG).show();
                } else {

                    String selectn = l2g.getIntent().getStringExtra("selection");
                    GuideItem assignment = l2g.adapter.getItem(position);
                    if (selectn.equals("gdrive")) {
                        intent = new Intent(l2g.getApplicationContext(), HostDriveWebview.class);
                    } else {
                        intent = new Intent(l2g.getApplicationContext(), HostServerWebview.class);
                    }
                    intent.putExtra("name", assignment.name);
                    intent.putExtra("server", assignment.server);
                    intent.putExtra("gdrive", assignment.gdrive);
                    l2g.startActivity(intent);
                }
                break;
            }
            // kind 1 is Level2, whose items come from listAdapter.
            case 1: {
                Level2 level2 = ((Level2) target);
                boolean con = false;
                ConnectivityManager connectvityman = (ConnectivityManager) level2.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connectvityman != null) {
                    Network network = connectvityman.getActiveNetwork();
                    if (network != null) {
                        NetworkCapabilities capabilities = connectvityman.getNetworkCapabilities(network);
                        if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                            con = true;
                        }
                    }
                }
                if (!con) {

                    Intent int_net = new Intent(level2.getApplicationContext().getApplicationContext(), NoInternet.class);
                    level2.startActivity(int_net);
                    Toast.makeText(level2.getApplicationContext().getApplicationContext(), "Switch ON Mobile data or WiFi", Toast.LENGTH_LONG).show();
                } else {
                    // Here too the "selection" extra must be present for equals to run.
                    String selectn = level2.getIntent().getStringExtra("selection");
                    GuideItem forums = level2.listAdapter.getItem(position);
                    if (selectn.equals("gdrive")) {
                        intent = new Intent(level2.getApplicationContext(), HostDriveWebview.class);
                    } else {
                        intent = new Intent(level2.getApplicationContext(), HostServerWebview.class);
                    }
                    intent.putExtra("name", forums.name);
                    intent.putExtra("server", forums.server);
                    intent.putExtra("gdrive", forums.gdrive);
                    level2.startActivity(intent);
                }

                break;
            }
        }

    }

    @Override
    public final boolean perform(View view) {
        // target must be a SideSheetBehavior here; the kind field plays no part.
        SideSheetBehavior behavior = ((SideSheetBehavior) target);
        int state = position;
        // States 1 and 2 are refused before anything else happens. For example, position 2 builds
        // a message naming SETTLING.
        if (state == 1 || state == 2) {
            String action = state == 1 ? "DRAGGING" : "SETTLING";
            throw new IllegalArgumentException(StringUtils.concat(new StringBuilder("STATE_"), action, " should not be set externally."));
        }
        // With no object behind behavior.p, s(state) is called at once and no view or layout check
        // is involved.
        if (behavior.p == null || behavior.p.get() == null) {
            behavior.s(state);
            return true;
        }

        // The object behind p is assumed to be a View.
        View child = (View) behavior.p.get();
        // Built once and then either posted or run immediately, so the same work happens on both
        // paths.
        PendingTask sheetRunnable =
                new PendingTask(behavior, state, 1);
        // Wait until a pending layout completes, if there is one.
        ViewParent parent = child.getParent();
        // The task is posted only while the parent has a layout requested and the child is
        // attached, so it runs from the child's queue after that layout. An unattached child or an
        // idle parent runs it right away.
        boolean waitingForLayout = parent != null && parent.isLayoutRequested() && ViewAttachCompat.isAttachedToWindow(child);
        if (waitingForLayout) {
            child.post(sheetRunnable);
        } else {
            sheetRunnable.run();
        }
        // Every path that does not throw returns true.
        return true;
    }

    /**
     * Stores the three values without validation; their meaning depends on which interface method
     * is later called.
     */
    public GuideActionHandler(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

}
