// Stand-in for the consent SDK's update success listener.
package r4;

public interface h_2 {
    void a();
}
