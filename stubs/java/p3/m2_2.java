// Stand-in for the ads SDK's AdLoader over the empty one.
package p3;

public final class m2_2 {
    public final n2 loader;

    public m2_2(n2 loader) {
        this.loader = loader;
    }
}
