// Stand-in for the ads SDK's set provider.
package com.google.android.gms.internal.ads;

import java.util.Set;

public final class re1 implements te1 {
    public final Set value;

    public re1(Set value) {
        this.value = value;
    }

    @Override
    public Set b() {
        return value;
    }
}
