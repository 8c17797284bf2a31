// Stand-in for the ads SDK's flag set.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class je {
    public static final fe h9 = new fe();

    public static void a(Context context) {
        context.getApplicationContext();
    }
}
