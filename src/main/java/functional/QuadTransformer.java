package functional;

/**
 * Maps four Object arguments to an Object result.
 */
public interface QuadTransformer extends lambda.Invocable {
    Object apply(Object t, Object u, Object v, Object x);
}
