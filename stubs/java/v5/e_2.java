// Stand-in for Play Core's review service client: there is no Play Store here, so a is null.
package v5;

import android.content.Context;

public final class e_2 {
    public static final x3.e_2 c = new x3.e_2("PlayCore");
    public final w5.j_2 a = null;
    public final String b;

    public e_2(Context context) {
        this.b = context.getPackageName();
    }
}
