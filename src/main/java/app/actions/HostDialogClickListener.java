/*
 * Dialog button handler for HostApi: kind 0 runs the default back action through
 * HostApi.superOnBackPressed, and any other kind calls fetchUrl again with the activity's
 * serverURL extra.
 */
package app.actions;

import android.content.DialogInterface;

import com.brarenor.ncvguides.HostApi;

public final class HostDialogClickListener implements DialogInterface.OnClickListener {

	public final int kind;

	public final HostApi api;

    public HostDialogClickListener(HostApi api, int kind) {
		this.kind = kind;
		this.api = api;
    }

	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		switch(this.kind){
			case 0:{
				HostApi activity = this.api;
				{
					HostApi.superOnBackPressed(activity);
				}


				return;
			}
			default:{
				{
					// serverURL is the extra that LevelLauncher sets when it opens HostApi, so
					// this repeats the same endpoint.
					api.fetchUrl(api.getIntent().getStringExtra("serverURL"));
				}


			}
		}
	}
    
}
