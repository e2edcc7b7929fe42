/*
 * Creates a new MemoryLeakModule whenever call runs; no reference is kept after it is returned.
 */
package com.dalveren.android.plugin.spear.callable;

import com.dalveren.hamster.memory.leak.MemoryLeakModule;

import java.util.concurrent.Callable;

public class MemoryLeakModule_Callable implements Callable<MemoryLeakModule> {
    @Override
    public MemoryLeakModule call() throws Exception {
        return new MemoryLeakModule();
    }
}
