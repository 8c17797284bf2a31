// Stand-in for Play Core's ReviewInfo data (r the flow's intent, s: no flow needed).
package v5;

import android.app.PendingIntent;

public final class b_2 extends a_2 {
    public PendingIntent r;
    public boolean s;
}
