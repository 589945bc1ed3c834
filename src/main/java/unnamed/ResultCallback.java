/*
 * Forwards success and error to a MethodResult; error always sends null details.
 */
package unnamed;

public final class ResultCallback {
    public final MethodResult result;

    public ResultCallback(MethodResult result) {
        this.result = result;
    }

    public final void success(Object value) {
        result.success(value);
    }

    public final void error(String code, String message) {
        result.error(code, message, null);
    }
}
