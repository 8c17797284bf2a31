/*
 * Kotlin function type taking one Object argument and returning an Object.
 */
package functional;

public interface Transformer extends kotlin.Function<Object> {
    Object apply(Object t);
}
