// Stand-in for Play Core's ReviewManager (s the service client, t its handler).
package a3;

public final class e_2 {
    public final Object s;
    public final Object t;

    public e_2(Object s, Object t) {
        this.s = s;
        this.t = t;
    }
}
