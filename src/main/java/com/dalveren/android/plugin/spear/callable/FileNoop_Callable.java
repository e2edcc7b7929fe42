/*
 * Hands back a fresh FileNoop per call; the Callable itself keeps no state at all.
 */
package com.dalveren.android.plugin.spear.callable;

import com.dalveren.hamster.base.apm.api.file.FileNoop;

import java.util.concurrent.Callable;

public class FileNoop_Callable implements Callable<FileNoop> {
    @Override
    public FileNoop call() throws Exception {
        return new FileNoop();
    }
}
