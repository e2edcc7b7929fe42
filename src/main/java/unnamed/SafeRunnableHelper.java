/*
 * Runs a SafeRunnable's safeRun, catching any Throwable and writing it to Android's error log
 * instead of propagating it.
 */
package unnamed;

import android.util.Log;

import com.dalveren.shopeetracker.interfaces.SafeRunnable;

public final class SafeRunnableHelper {
  public static void $default$run(SafeRunnable safeRunnable) {
    try {
      safeRunnable.safeRun();
    } catch (Throwable throwable) {
      Log.e("Unexpected throwable", throwable.toString());
    }
  }
}
