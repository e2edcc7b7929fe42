/*
 * Each call constructs a new BlockModule; no instance is kept or reused across calls.
 */
package com.dalveren.android.plugin.spear.callable;

import com.dalveren.hamster.block.BlockModule;

import java.util.concurrent.Callable;

public class BlockModule_Callable implements Callable<BlockModule> {
    @Override
    public BlockModule call() throws Exception {
        return new BlockModule();
    }
}
