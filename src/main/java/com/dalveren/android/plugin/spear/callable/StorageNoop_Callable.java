/*
 * Builds and returns a new StorageNoop per call, so repeated calls yield distinct objects.
 */
package com.dalveren.android.plugin.spear.callable;

import com.dalveren.hamster.base.apm.api.storage.StorageNoop;

import java.util.concurrent.Callable;

public class StorageNoop_Callable implements Callable<StorageNoop> {
    @Override
    public StorageNoop call() throws Exception {
        return new StorageNoop();
    }
}
