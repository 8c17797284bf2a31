// Stand-in for the ads SDK's flag reader: every flag is off.
package p3;

public final class q_2 {
    public static final q_2 d = new q_2();
    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(com.google.android.gms.internal.ads.fe flag) {
            return Boolean.FALSE;
        }
    }
}
