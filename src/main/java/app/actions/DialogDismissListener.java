package app.actions;

import android.content.DialogInterface;

import com.brarenor.ncvguides.HostApi;
import com.brarenor.ncvguides.HostDriveWebview;

/**
 * Dialog button listener. Kinds 0 to 2 cancel the dialog, which also fires any cancel listener;
 * every other kind only dismisses it.
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {

    public final int kind;

    public DialogDismissListener(int kind) {
        this.kind = kind;
    }

    
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0: {
                // This value is read and never used; the branch behaves the same as kind 2.
                int counter = HostApi.INITIAL_COUNT;
                {
                    dialog.cancel();
                }
return;
            }
            case 1: {
                int counter = HostDriveWebview.INITIAL_VALUE;
                {
                    dialog.cancel();
                }
return;
            }
            case 2: {
                {
                    dialog.cancel();
                }
return;
            }
            default: {
                dialog.dismiss();
            }
        }
    }

}
