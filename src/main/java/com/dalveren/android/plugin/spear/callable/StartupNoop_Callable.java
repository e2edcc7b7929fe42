/*
 * Returns a fresh StartupNoop on every call; the Callable holds no state between calls.
 */
package com.dalveren.android.plugin.spear.callable;

import com.dalveren.hamster.base.apm.api.startup.StartupNoop;

import java.util.concurrent.Callable;

public class StartupNoop_Callable implements Callable<StartupNoop> {
    @Override
    public StartupNoop call() throws Exception {
        return new StartupNoop();
    }
}
