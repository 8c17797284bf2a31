/*
 * Kotlin function type taking three Object arguments and returning an Object.
 */
package functional;

public interface TriTransformer extends kotlin.Function<Object> {
    Object apply(Object t, Object u, Object v);
}
