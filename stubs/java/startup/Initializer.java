// Stand-in for the ads SDK's initialization listener.
package startup;

public interface Initializer {
    void onComplete();
}
