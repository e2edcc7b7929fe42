/*
 * Constructs a new FpsModule each time call runs; no instance survives between calls.
 */
package com.dalveren.android.plugin.spear.callable;

import com.dalveren.hamster.fps.FpsModule;

import java.util.concurrent.Callable;

public class FpsModule_Callable implements Callable<FpsModule> {
    @Override
    public FpsModule call() throws Exception {
        return new FpsModule();
    }
}
