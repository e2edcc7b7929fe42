/*
 * Each call returns a freshly constructed MemoryCeilingNoop, so repeated calls never return the
 * same object.
 */
package com.dalveren.android.plugin.spear.callable;

import com.dalveren.hamster.base.apm.api.ceiling.MemoryCeilingNoop;

import java.util.concurrent.Callable;

public class MemoryCeilingNoop_Callable implements Callable<MemoryCeilingNoop> {
    @Override
    public MemoryCeilingNoop call() throws Exception {
        return new MemoryCeilingNoop();
    }
}
