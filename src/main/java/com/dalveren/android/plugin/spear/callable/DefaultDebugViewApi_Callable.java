/*
 * Each call builds a new DefaultDebugViewApi with its no-argument constructor and returns it
 * without caching.
 */
package com.dalveren.android.plugin.spear.callable;

import com.dalveren.hamster.base.ui.DefaultDebugViewApi;

import java.util.concurrent.Callable;

public class DefaultDebugViewApi_Callable implements Callable<DefaultDebugViewApi> {
    @Override
    public DefaultDebugViewApi call() throws Exception {
        return new DefaultDebugViewApi();
    }
}
