/*
 * Handles the system back press for a screen picked by kind. HostApi walks back through its folder
 * history stack and HostServerWebview through the web view's history. Any other kind asks whether
 * to leave. When there is nothing left to go back through, the callback disables itself before
 * handing the press to the screen's default back handling.
 */
package androidx.fragment.app;

import android.app.Activity;
import android.app.AlertDialog;

import androidx.activity.OnBackPressedCallback;

import com.brarenor.ncvguides.HostApi;
import com.brarenor.ncvguides.HostServerWebview;
import com.brarenor.ncvguides.R;

import app.actions.ExitClickListener;
import app.actions.TreeNode;

/**
 * Back handling of a screen: 1 HostApi goes up one folder, 2 HostServerWebview goes back in the
 * page, 3 MainActivity and 4 ServerChoiceActivity ask before leaving the app.
 */
public final class BackCallback extends OnBackPressedCallback {
    /**
     * Kind 3 gives the exit listener 1, and 4 or any other unlisted value gives it 2.
     */
    public final int kind;
    /**
     * Cast to HostApi or HostServerWebview for kinds 1 and 2; for the other kinds it is only the
     * dialog's context.
     */
    public final Activity e;

    public BackCallback(int kind, Activity activity, boolean enabled) {
        super(enabled);
        this.kind = kind;
        this.e = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (kind) {
            case 1: {
                HostApi api = (HostApi) e;
                if (api.history.isEmpty()) {
                    // Disabling first means the default handling no longer finds this callback
                    // enabled, so the press is not routed back here.
                    setEnabled(false);
                    HostApi.superOnBackPressed(api);
                    return;
                }
                api.history.pop();
                // After the pop, the new top of the stack is the folder to show, or the root cache
                // once the stack is empty.
                TreeNode level = api.history.isEmpty() ? api.cache : (TreeNode) api.history.peek();
                api.adapter.clear();
                api.adapter.addAll(level.children.values());
                String[] parts = level.name.split("/");
                // The title is the last segment of the folder name, so "a/b/c" gives "c" and
                // "a/b/" gives "b", because split drops trailing empty parts; at the root it is
                // the app name.
                api.getTitleBar().setTitle(api.history.isEmpty() ? api.getString(R.string.app_name) : parts[parts.length - 1]);
                return;
            }
            case 2: {
                HostServerWebview web = (HostServerWebview) e;
                if (web.webView.canGoBack()) {
                    web.webView.goBack();
                } else {
                    // Disabled for the same reason as in kind 1, before the screen's own back
                    // handling runs.
                    setEnabled(false);
                    web.onBackPressed();
                }
                return;
            }
            default:
                new AlertDialog.Builder(e)
                        .setTitle("Exit")
                        .setMessage("Do you want to exit the app?")
                        .setPositiveButton("Yes", new ExitClickListener(kind == 3 ? 1 : 2, this))
                        .setNegativeButton("No", null)
                        .show();
        }
    }
}
