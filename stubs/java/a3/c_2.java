// Stand-in for Play Core's listener that drops a finished call from its connection.
package a3;

public final class c_2 implements w4.c_2 {
    public final w5.j_2 connection;
    public final int kind;
    public final w4.g_2 source;

    public c_2(w5.j_2 connection, int kind, w4.g_2 source) {
        this.connection = connection;
        this.kind = kind;
        this.source = source;
    }

    @Override
    public void y(w4.l_2 task) {
        synchronized (connection.f) {
            connection.e.remove(source);
        }
    }
}
