/*
 * Kotlin function type taking four Object arguments and returning an Object.
 */
package functional;

public interface QuadTransformer extends kotlin.Function<Object> {
    Object apply(Object t, Object u, Object v, Object x);
}
