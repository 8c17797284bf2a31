// Stand-in for Play Core's review dialog host: a plain screen here.
package com.google.android.play.core.common;

import android.app.Activity;

public class PlayCoreDialogWrapperActivity extends Activity {
}
