// Stand-in for the ads SDK's NativeAd.
package com.google.android.gms.internal.ads;

public final class bn {
}
