/*
 * Returns a newly built ThreadModule on each call; nothing is cached between calls.
 */
package com.dalveren.android.plugin.spear.callable;

import com.dalveren.hamster.thread.ThreadModule;

import java.util.concurrent.Callable;

public class ThreadModule_Callable implements Callable<ThreadModule> {
    @Override
    public ThreadModule call() throws Exception {
        return new ThreadModule();
    }
}
