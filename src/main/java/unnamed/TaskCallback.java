/*
 * Callback contract that receives either a result on success or an exception.
 */
package unnamed;

public interface TaskCallback {
    void onSuccess(Object result);
    void onFailure(Exception exception);
}
