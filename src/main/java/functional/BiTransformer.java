/*
 * Kotlin function type taking two Object arguments and returning an Object.
 */
package functional;

public interface BiTransformer extends kotlin.Function<Object> {
    Object apply(Object t, Object u);
}
