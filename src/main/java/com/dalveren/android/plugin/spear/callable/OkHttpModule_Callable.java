/*
 * Creates a fresh OkHttpModule per call; nothing is cached or reused between calls.
 */
package com.dalveren.android.plugin.spear.callable;

import com.renbelia.android.okhttp3.OkHttpModule;

import java.util.concurrent.Callable;

public class OkHttpModule_Callable implements Callable<OkHttpModule> {
    @Override
    public OkHttpModule call() throws Exception {
        return new OkHttpModule();
    }
}
