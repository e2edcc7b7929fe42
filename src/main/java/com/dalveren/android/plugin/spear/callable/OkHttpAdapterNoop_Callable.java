/*
 * Returns a newly constructed OkHttpAdapterNoop on every call, so no two calls share one instance.
 */
package com.dalveren.android.plugin.spear.callable;

import com.renbelia.android.okhttp3.adapter.OkHttpAdapterNoop;

import java.util.concurrent.Callable;

public class OkHttpAdapterNoop_Callable implements Callable<OkHttpAdapterNoop> {
    @Override
    public OkHttpAdapterNoop call() throws Exception {
        return new OkHttpAdapterNoop();
    }
}
