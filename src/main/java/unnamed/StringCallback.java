/*
 * Single-method callback that receives a response as a String.
 */
package unnamed;

public interface StringCallback {
    void onResult(String response);
}
