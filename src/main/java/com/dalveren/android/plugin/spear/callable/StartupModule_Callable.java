/*
 * Constructs a new StartupModule whenever call runs, returning a separate instance for each call.
 */
package com.dalveren.android.plugin.spear.callable;

import com.renbelia.android.core.job.startup.StartupModule;

import java.util.concurrent.Callable;

public class StartupModule_Callable implements Callable<StartupModule> {
    @Override
    public StartupModule call() throws Exception {
        return new StartupModule();
    }
}
