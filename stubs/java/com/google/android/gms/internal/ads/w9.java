// Stand-in for the ads SDK's binder proxy base: the remote object and its interface descriptor.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public class w9 implements IInterface {
    public final IBinder a;
    public final String b;

    public w9(IBinder binder, String descriptor, int kind) {
        this.a = binder;
        this.b = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return a;
    }
}
