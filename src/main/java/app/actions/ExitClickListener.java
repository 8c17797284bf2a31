/*
 * Handles a dialog button by kind: 0 recolors MainActivity's notice menu icon from a saved
 * preference, while 1 and any other value end the whole app from MainActivity or
 * ServerChoiceActivity respectively. For kind 0, target is the MainActivity itself. For the other
 * kinds, target is a BackCallback whose e field holds the activity, and a wrong type throws
 * ClassCastException.
 */
package app.actions;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;

import com.brarenor.ncvguides.MainActivity;
import com.brarenor.ncvguides.R;
import com.brarenor.ncvguides.ServerChoiceActivity;

public final class ExitClickListener implements DialogInterface.OnClickListener {

	public final int kind;

	public final Object target;

    public ExitClickListener(int kind, Object target) {
		this.kind = kind;
		this.target = target;
    }

	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		switch(this.kind){
			case 0:{
				MainActivity activity = (MainActivity) this.target;
				{
					MenuItem notice = activity.optionsMenu.findItem(R.id.notice);
					Drawable newIcon = notice.getIcon();
					// A missing viewedStatus counts as 1, so the icon stays white until a
					// different value is saved; any other value turns it gray.
					if (activity.userChoicePrefs.getInt("viewedStatus", 1) == 1) {
						newIcon.setColorFilter(new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN));

					} else {
						newIcon.setColorFilter(new PorterDuffColorFilter(Color.GRAY, PorterDuff.Mode.SRC_IN));
					}
					notice.setIcon(newIcon);

				}


				return;
			}
			case 1:{
				MainActivity context = (MainActivity) ((androidx.fragment.app.BackCallback) this.target).e;
				{
					//EXIT APP COMPLETELY!
					context.moveTaskToBack(true);
					// The task is moved to the back first, so the app leaves the screen before its
					// process is ended.
					android.os.Process.killProcess(android.os.Process.myPid());
					System.exit(1);
				}


				return;
			}
			default:{
				ServerChoiceActivity context = (ServerChoiceActivity) ((androidx.fragment.app.BackCallback) this.target).e;
				{
					//EXIT APP COMPLETELY!
					context.moveTaskToBack(true);
					android.os.Process.killProcess(android.os.Process.myPid());
					System.exit(1);
				}


			}
		}
	}
    
}
