/*
 * Kotlin function type taking no arguments and returning an Object.
 */
package functional;

public interface Producer extends kotlin.Function<Object> {
    Object get();
}
