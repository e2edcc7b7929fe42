/*
 * Builds a new MemoryCeilingModule with its no-argument constructor on every call and returns it
 * uncached.
 */
package com.dalveren.android.plugin.spear.callable;

import com.dalveren.hamster.memory.ceiling.MemoryCeilingModule;

import java.util.concurrent.Callable;

public class MemoryCeilingModule_Callable implements Callable<MemoryCeilingModule> {
    @Override
    public MemoryCeilingModule call() throws Exception {
        return new MemoryCeilingModule();
    }
}
