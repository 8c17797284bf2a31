// Stand-in for Play Core's OnFailureListener.
package w4;

public interface d_2 {
    void e(Exception error);
}
