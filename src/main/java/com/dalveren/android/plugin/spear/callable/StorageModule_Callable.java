/*
 * Each call creates a new StorageModule with its no-argument constructor and returns it uncached.
 */
package com.dalveren.android.plugin.spear.callable;

import com.dalveren.hamster.storage.StorageModule;

import java.util.concurrent.Callable;

public class StorageModule_Callable implements Callable<StorageModule> {
    @Override
    public StorageModule call() throws Exception {
        return new StorageModule();
    }
}
