package base;

import android.app.ActionBar;

import f.m_2;

/**
 * Base of the app's screens.
 */
public class GuideActivity extends m_2 {
    public final ActionBar getTitleBar() {
        // The platform action bar can be null when the theme has none.
        return getActionBar();
    }
}
