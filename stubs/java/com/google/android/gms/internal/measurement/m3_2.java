// Stand-in for the SDK's precondition check.
package com.google.android.gms.internal.measurement;

public final class m3_2 {
    public static Object y(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
