// Stand-in for the ads SDK's ad size.
package p3;

public final class d3_2 {
    public static d3_2 f() {
        return new d3_2();
    }
}
