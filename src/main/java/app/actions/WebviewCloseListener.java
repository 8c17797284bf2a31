/*
 * Click handler that leaves a HostDriveWebview: it opens the server choice screen and then
 * finishes the webview. Both kind branches run the same two calls, so kind does not change the
 * behaviour.
 */
package app.actions;

import android.view.View;

import com.brarenor.ncvguides.HostDriveWebview;

public final class WebviewCloseListener implements View.OnClickListener {

	public final int kind;

	public final HostDriveWebview webview;

    public WebviewCloseListener(HostDriveWebview webview, int kind) {
		this.kind = kind;
		this.webview = webview;
    }

	
	@Override
	public final void onClick(View v) {
		switch(this.kind){
			case 0:{
				{
					HostDriveWebview activity = this.webview;

					// Open server choice
					activity.openServerChoice();

					// Close current activity
					activity.finish();
				}


				return;
			}
			default:{
				{
					HostDriveWebview activity = this.webview;

					// Open server choice
					activity.openServerChoice();

					// Close current activity
					activity.finish();
				}


			}}
	}
    
}
