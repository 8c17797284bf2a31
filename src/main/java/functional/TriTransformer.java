package functional;

/**
 * Maps three Object arguments to an Object result.
 */
public interface TriTransformer extends lambda.Invocable {
    Object apply(Object t, Object u, Object v);
}
