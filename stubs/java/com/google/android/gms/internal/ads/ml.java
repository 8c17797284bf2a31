// Stand-in for the ads SDK's interscroller ad interface.
package com.google.android.gms.internal.ads;

public interface ml extends android.os.IInterface {
}
