// Stand-in for Play Core's service call: without the Play Store it fails its task.
package w5;

public final class h_2 implements Runnable {
    public final Object owner;
    public final w4.g_2 source;
    public final Object next;
    public final int kind;

    public h_2(Object owner, w4.g_2 source, Object next, int kind) {
        this.owner = owner;
        this.source = source;
        this.next = next;
        this.kind = kind;
    }

    @Override
    public void run() {
        source.a.setException(new d4.i_2());
    }
}
