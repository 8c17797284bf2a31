// Stand-in for the consent SDK's ConsentRequestParameters and its builder.
package y5;

public final class b_2 {
    public boolean a;

    public b_2() {
    }

    public b_2(b_2 builder) {
        this.a = builder.a;
    }
}
