/*
 * Subclass of c_2 that only stores the given ResultCallback in q.
 */
package com.google.android.gms.internal.ads;

public final class oo0 extends androidx.activity.result.c_2 {
    public final callbacks.ResultCallback q;

    public oo0(callbacks.ResultCallback callback) {
        this.q = callback;
    }
}
