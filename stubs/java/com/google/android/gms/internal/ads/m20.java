// Stand-in for the ads SDK's listener set.
package com.google.android.gms.internal.ads;

import java.util.Set;

public final class m20 {
    public final Set a;

    public m20(Set a) {
        this.a = a;
    }
}
