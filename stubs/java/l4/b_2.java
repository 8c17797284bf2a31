// Stand-in for the ads SDK's object wrapper.
package l4;

public final class b_2 {
    public final Object a;

    public b_2(Object a) {
        this.a = a;
    }
}
