package functional;

/**
 * Maps one Object argument to an Object result.
 */
public interface Transformer extends lambda.Invocable {
    Object apply(Object t);
}
