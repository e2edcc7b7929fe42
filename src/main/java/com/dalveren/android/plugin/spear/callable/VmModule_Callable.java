/*
 * Creates a new VmModule every time call runs, with no caching of instances.
 */
package com.dalveren.android.plugin.spear.callable;

import com.dalveren.hamster.memory.vm.VmModule;

import java.util.concurrent.Callable;

public class VmModule_Callable implements Callable<VmModule> {
    @Override
    public VmModule call() throws Exception {
        return new VmModule();
    }
}
