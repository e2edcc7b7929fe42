/*
 * A callback that receives three float values, x, y and z, in one call.
 */
package unnamed;

public interface ThreeFloatCallback {
    void onFloats(float x, float y, float z);
}
