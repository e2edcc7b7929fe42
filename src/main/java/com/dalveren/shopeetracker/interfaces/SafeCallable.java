package com.dalveren.shopeetracker.interfaces;

/**
 * A call whose failure gives null rather than an exception, through SafeCallHelper.
 */
public interface SafeCallable {
    Object safeCall() throws Exception;
}
