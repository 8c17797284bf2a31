// Stand-in for Play Core's ReviewException.
package d4;

public final class i_2 extends Exception {
    public i_2() {
        super("-1: Play Store app is either not installed or not the official version");
    }
}
