// Stand-in for the ads SDK's dependency factory.
package com.google.android.gms.internal.ads;

public interface ne1 {
    Object b();
}
