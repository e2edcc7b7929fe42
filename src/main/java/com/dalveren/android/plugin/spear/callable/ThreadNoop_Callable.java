/*
 * Each call constructs a fresh ThreadNoop; the Callable keeps no reference after returning it.
 */
package com.dalveren.android.plugin.spear.callable;

import com.dalveren.hamster.base.apm.api.thread.ThreadNoop;

import java.util.concurrent.Callable;

public class ThreadNoop_Callable implements Callable<ThreadNoop> {
    @Override
    public ThreadNoop call() throws Exception {
        return new ThreadNoop();
    }
}
