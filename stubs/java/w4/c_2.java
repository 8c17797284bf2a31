// Stand-in for Play Core's OnCompleteListener.
package w4;

public interface c_2 {
    void y(l_2 task);
}
