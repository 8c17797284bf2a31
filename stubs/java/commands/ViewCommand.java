// Stand-in for AndroidX's AccessibilityViewCommand.
package commands;

import android.view.View;

public interface ViewCommand {
    boolean perform(View view);
}
