// Stand-in for the ads SDK's request parcel factory.
package c6;

import android.content.Context;

public final class b_2 {
    public static Object h(Context context, p3.c2_2 request) {
        return request;
    }
}
