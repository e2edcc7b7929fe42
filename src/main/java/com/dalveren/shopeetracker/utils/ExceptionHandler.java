package com.dalveren.shopeetracker.utils;

/**
 * Told about failures inside the tracker.
 */
public interface ExceptionHandler {
    void onException(Throwable e);
}
