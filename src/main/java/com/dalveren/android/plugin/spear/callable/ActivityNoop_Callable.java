/*
 * Builds and returns a fresh ActivityNoop each time call runs, with no caching between calls.
 */
package com.dalveren.android.plugin.spear.callable;

import com.dalveren.hamster.base.apm.api.activity.ActivityNoop;

import java.util.concurrent.Callable;

public class ActivityNoop_Callable implements Callable<ActivityNoop> {
    @Override
    public ActivityNoop call() throws Exception {
        return new ActivityNoop();
    }
}
