// Stand-in for Kotlin's Function marker interface.
package lambda;

public interface Invocable {
}
