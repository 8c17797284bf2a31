package app.actions;

import android.widget.ProgressBar;

/**
 * Holds a payload with a progress bar, both stored as Object.
 */
public final class DownloadHolder {
    public final Object payload;
    public final Object progressBar;
	
	public DownloadHolder(Object obj, ProgressBar bar) {
		payload = obj;
		progressBar = bar;
		}
}
