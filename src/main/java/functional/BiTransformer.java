package functional;

/**
 * Maps two Object arguments to an Object result.
 */
public interface BiTransformer extends lambda.Invocable {
    Object apply(Object t, Object u);
}
