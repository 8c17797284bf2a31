// Stand-in for the native template's style set; a is the background.
package h3;

import android.graphics.drawable.ColorDrawable;

public final class a_2 {
    public ColorDrawable a;
}
