/*
 * A callback that receives a single String result through onResult.
 */
package unnamed;

public interface StringCallback2 {
    void onResult(String result);
}
