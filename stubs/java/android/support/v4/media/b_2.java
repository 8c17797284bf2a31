// Stand-in for an ads SDK internal class: the client API, and the bundle o00 builds.
package android.support.v4.media;

public final class b_2 {
    public final Object[] parts;

    public b_2(Object... parts) {
        this.parts = parts;
    }
}
