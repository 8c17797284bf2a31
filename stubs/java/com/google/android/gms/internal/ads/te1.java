// Stand-in for the ads SDK's dependency provider.
package com.google.android.gms.internal.ads;

public interface te1 {
    Object b();
}
