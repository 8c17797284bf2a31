/*
 * Maps each menu button's mode to a LevelLauncher number, so the main activity can open the
 * matching level after its ad check.
 */
package app.actions;

import android.content.Intent;
import android.view.View;

import com.brarenor.ncvguides.Disclaimer;
import com.brarenor.ncvguides.MainActivity;

/**
 * Click listener for the main menu; mode 0 opens Disclaimer, other modes open a level through
 * showAdThen.
 */
public final class MenuClickListener implements View.OnClickListener
{
public final int mode;
public final MainActivity activity;
public MenuClickListener(MainActivity activity, int mode) {
	this.mode = mode;
	this.activity = activity;
	}

@Override
public final void onClick(View view)
{
switch (mode) {
case 0:
	activity.startActivity(new Intent(activity, Disclaimer.class));
	break;
	// Modes do not match launcher numbers: 1→1, 2→5, 3→3, 4→2, 5→0, 6→6 and any other mode →4, so
	// buttons and launchers must be changed together.
	case 1:
    activity.showAdThen(new LevelLauncher(activity, 1));
	break;
	case 2:
    activity.showAdThen(new LevelLauncher(activity, 5));
	break;
	case 3:
    activity.showAdThen(new LevelLauncher(activity, 3));
	break;
	case 4:
	activity.showAdThen(new LevelLauncher(activity, 2));
	break;
	case 5:
    activity.showAdThen(new LevelLauncher(activity, 0));
	break;
	case 6:
    activity.showAdThen(new LevelLauncher(activity, 6));
	break;
	default:
   activity.showAdThen(new LevelLauncher(activity, 4));
}
}
}
