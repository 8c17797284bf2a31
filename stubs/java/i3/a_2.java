// Stand-in for the ads SDK's AdError (a code, c message).
package i3;

public class a_2 {
    public final int a;
    public final String c;

    public a_2(int a, String c) {
        this.a = a;
        this.c = c;
    }
}
