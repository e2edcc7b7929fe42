/*
 * Returns a newly constructed BlockNoop on every call; nothing is cached between invocations.
 */
package com.dalveren.android.plugin.spear.callable;

import com.dalveren.hamster.base.apm.api.block.BlockNoop;

import java.util.concurrent.Callable;

public class BlockNoop_Callable implements Callable<BlockNoop> {
    @Override
    public BlockNoop call() throws Exception {
        return new BlockNoop();
    }
}
