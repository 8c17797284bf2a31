// Stand-in for a library result callback (nothing is called on it).
package callbacks;

public interface ResultCallback {
}
