/*
 * Returns a freshly constructed VmNoop on each call; the Callable holds no state.
 */
package com.dalveren.android.plugin.spear.callable;

import com.dalveren.hamster.base.apm.api.vm.VmNoop;

import java.util.concurrent.Callable;

public class VmNoop_Callable implements Callable<VmNoop> {
    @Override
    public VmNoop call() throws Exception {
        return new VmNoop();
    }
}
