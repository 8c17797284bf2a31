/*
 * Closes the dialog whose button was pressed: kinds 0, 1 and 2 cancel it, and any other kind
 * dismisses it.
 */
package app.actions;

import android.content.DialogInterface;


public final class DialogDismissListener implements DialogInterface.OnClickListener {

    public final int kind;

    public DialogDismissListener(int kind) {
        this.kind = kind;
    }

    
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0: {
                {
                    dialog.cancel();
                }
return;
            }
            case 1: {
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
            // Unlike cancel, dismiss does not run the dialog's OnCancelListener, so only this
            // branch skips cancel handling.
            default: {
                dialog.dismiss();
            }
        }
    }

}
