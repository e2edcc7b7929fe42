/*
 * Creates a new CrashNoop whenever call runs, so callers never share one instance.
 */
package com.dalveren.android.plugin.spear.callable;

import com.dalveren.hamster.base.apm.api.crash.CrashNoop;

import java.util.concurrent.Callable;

public class CrashNoop_Callable implements Callable<CrashNoop> {
    @Override
    public CrashNoop call() throws Exception {
        return new CrashNoop();
    }
}
