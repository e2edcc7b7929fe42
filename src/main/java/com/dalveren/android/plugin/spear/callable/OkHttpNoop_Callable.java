/*
 * Each call constructs a new OkHttpNoop and returns it, keeping no instance around afterwards.
 */
package com.dalveren.android.plugin.spear.callable;

import com.dalveren.hamster.base.apm.api.okhttp.OkHttpNoop;

import java.util.concurrent.Callable;

public class OkHttpNoop_Callable implements Callable<OkHttpNoop> {
    @Override
    public OkHttpNoop call() throws Exception {
        return new OkHttpNoop();
    }
}
