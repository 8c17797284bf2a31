package app.actions;

import android.app.Dialog;
import android.widget.CompoundButton;

import com.brarenor.ncvguides.MainActivity;

import f.r_2;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
	public final MainActivity activity;
	public final Dialog dialog;

	public CheckedChangeListener(MainActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
		}

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Dark mode maps to night mode 2, light mode to 1.
        // The inner check repeats the outer one, so each branch ends with the same setting.
        if (isChecked) {
            // Dark mode is enabled
		activity.setNightMode(true);
		r_2.m(2);
		activity.setNightMode(isChecked);
		if (isChecked) {
		activity.setNightMode(true);
		r_2.m(2);
		} else {
		activity.setNightMode(false);
		r_2.m(1);
		}
        } else {
            // Dark mode is disabled
		activity.setNightMode(false);
		r_2.m(1);
        }
        // The dialog closes after any change.
        dialog.dismiss();
    }
}
