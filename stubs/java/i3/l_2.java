// Stand-in for the ads SDK's LoadAdError.
package i3;

public final class l_2 extends a_2 {
    public l_2(int a, String c) {
        super(a, c);
    }
}
