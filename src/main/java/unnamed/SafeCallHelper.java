/*
 * Runs a SafeCallable and returns its result; if anything is thrown, including Errors, it logs it
 * under the tag "Unexpected throwable" and returns null.
 */
package unnamed;

import android.util.Log;

import com.dalveren.shopeetracker.interfaces.SafeCallable;

public final class SafeCallHelper {
    public static Object call(SafeCallable callable) {
        try {
            Object result = callable.safeCall();
            return result;
        } catch (Throwable e) {
            Log.e("Unexpected throwable", e.toString());
            return null;
        }
    }
}
