/*
 * Calls a body with two arguments and a continuation, and returns its result.
 */
package unnamed;

public interface BodyInvoker {
    Object invoke(Object first, Object second, ContinuationWrapper continuation);
}
