/*
 * Returns a newly built FpsNoop on every call, holding no state of its own.
 */
package com.dalveren.android.plugin.spear.callable;

import com.dalveren.hamster.base.apm.api.fps.FpsNoop;

import java.util.concurrent.Callable;

public class FpsNoop_Callable implements Callable<FpsNoop> {
    @Override
    public FpsNoop call() throws Exception {
        return new FpsNoop();
    }
}
