// Stand-in for Play Core's TaskCompletionSource.
package w4;

public final class g_2 {
    public final l_2 a = new l_2();
}
