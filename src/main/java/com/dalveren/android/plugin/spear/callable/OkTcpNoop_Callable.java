/*
 * Returns a new OkTcpNoop every time call runs; the Callable itself is stateless.
 */
package com.dalveren.android.plugin.spear.callable;

import com.dalveren.hamster.base.apm.api.oktcp.OkTcpNoop;

import java.util.concurrent.Callable;

public class OkTcpNoop_Callable implements Callable<OkTcpNoop> {
    @Override
    public OkTcpNoop call() throws Exception {
        return new OkTcpNoop();
    }
}
