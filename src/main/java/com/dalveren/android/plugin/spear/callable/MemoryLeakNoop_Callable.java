/*
 * Returns a fresh MemoryLeakNoop on each call, keeping no state between calls at all.
 */
package com.dalveren.android.plugin.spear.callable;

import com.dalveren.hamster.base.apm.api.leak.MemoryLeakNoop;

import java.util.concurrent.Callable;

public class MemoryLeakNoop_Callable implements Callable<MemoryLeakNoop> {
    @Override
    public MemoryLeakNoop call() throws Exception {
        return new MemoryLeakNoop();
    }
}
