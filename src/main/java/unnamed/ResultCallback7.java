/*
 * Callback with one method for success and one that receives the failure's Throwable.
 */
package unnamed;

public interface ResultCallback7 {
    void onError(Throwable th);

    void onSuccess();
}
