package com.dalveren.shopeetracker.interfaces;

/**
 * Work whose failure is logged rather than thrown.
 */
public interface SafeRunnable extends Runnable {
    void safeRun();

    @Override
    default void run() {
        try {
            safeRun();
        } catch (Throwable throwable) {
            android.util.Log.e("Unexpected throwable", throwable.toString());
        }
    }
}
