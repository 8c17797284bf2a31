/*
 * Closes the dialog it was built with when its view is clicked; every mode, whether 0, 1 or any
 * other value, does the same dismiss.
 */
package app.actions;

import android.app.Dialog;
import android.view.View;


public final class DismissListener implements View.OnClickListener
{
public final int mode;
public final Dialog dialog;

  public DismissListener(Dialog popup, int mode) {
	   this.mode = mode;
	  dialog = popup;
	  }
@Override
 public final void onClick(View view) {
	 switch (mode) {
	 case 0:
	dialog.dismiss();
	 break;
	 case 1:
	dialog.dismiss();
	 break;
	 default:
	dialog.dismiss();
	 break;
	 }
 }
}
