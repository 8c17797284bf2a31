// Stand-in for the ads SDK's version info.
package i3;

public final class r_2 {
    public final int a;
    public final int b;
    public final int c;

    public r_2(int a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public String toString() {
        return a + "." + b + "." + c;
    }
}
