/*
 * Each call yields a new IONoop instance; the Callable keeps nothing between invocations.
 */
package com.dalveren.android.plugin.spear.callable;

import com.dalveren.hamster.base.apm.api.io.IONoop;

import java.util.concurrent.Callable;

public class IONoop_Callable implements Callable<IONoop> {
    @Override
    public IONoop call() throws Exception {
        return new IONoop();
    }
}
