// Stand-in for an ads SDK part that o00 assembles.
package com.google.android.gms.internal.ads;

public final class hp0 {
}
