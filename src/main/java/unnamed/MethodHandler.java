/*
 * Handles one decoded method call and answers through its result.
 */
package unnamed;

public interface MethodHandler {
    void onMethodCall(MethodCallData call, MethodResult result);
}
