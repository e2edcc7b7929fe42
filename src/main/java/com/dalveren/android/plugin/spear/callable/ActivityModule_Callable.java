/*
 * Returns a new ActivityModule on every call, so each call hands back its own separate instance.
 */
package com.dalveren.android.plugin.spear.callable;

import com.renbelia.android.core.job.activity.ActivityModule;

import java.util.concurrent.Callable;

public class ActivityModule_Callable implements Callable<ActivityModule> {
    @Override
    public ActivityModule call() throws Exception {
        return new ActivityModule();
    }
}
