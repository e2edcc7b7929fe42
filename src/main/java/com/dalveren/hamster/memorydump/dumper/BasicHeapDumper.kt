/*
 * Dumps the heap from a forked copy of the process with help from a native library. The VM is
 * suspended and forked, the child writes the hprof file and exits, and the parent resumes the VM
 * and waits for the child. Load and init state live in companion flags shared by every instance.
 */
package com.dalveren.hamster.memorydump.dumper

import android.os.Build
import android.os.Debug
import android.os.Environment
import android.os.StatFs

import com.dalveren.hamster.base.log.HamsterLog

import java.io.File
import java.io.IOException

import unnamed.DumpSettings
import unnamed.HamsterContext
import unnamed.NativeLibLoader

open class BasicHeapDumper {
    external fun initForkDump(sdkInt: Int): Boolean
    external fun initStripDump(): Boolean
    external fun trySuspendVmThenFork(): Int
    external fun resumeVM()
    external fun waitPid(pid: Int)
    external fun hprofName(name: String)
    external fun exitProcess()

    companion object {
        var soLoaded = false
        var forkDumpReady = false
        var stripDumpReady = false
    }

    /**
     * While soLoaded is false, each new instance tries the load again. The native init calls run
     * only after a successful load.
     */
    init {
        if (!soLoaded) {
            soLoaded = if (DumpSettings.disabledLazy.value) {
                false
            } else {
                try {
                    NativeLibLoader().load(HamsterContext.context, "hamsterMemoryDump", null, null)
                    true
                } catch (t: Throwable) {
                    HamsterLog.errorWithStack("FileUtil", t)
                    false
                }
            }
            if (soLoaded) {
                forkDumpReady = initForkDump(Build.VERSION.SDK_INT)
                stripDumpReady = initStripDump()
            }
        }
    }

    fun canDump(): Boolean {
        if (!soLoaded) {
            HamsterLog.error(
                "BasicHeapDumper", "dump failed caused by so not loaded!"
            )
            return false
        }
        // Free external storage is computed in KB; any failure counts as 0. For example, 1000 free
        // blocks of 4096 bytes gives 4000 KB.
        val memoryFree: Long = try {
            val dir: File = Environment.getExternalStorageDirectory()
            val statFs = StatFs(dir.path)
            val blockSize = statFs.blockSize.toLong()
            val availableBlocks = statFs.availableBlocks.toLong()
            availableBlocks * blockSize / 1024
        } catch (t: Exception) {
            0
        }
        // The KB figure goes back to bytes and must exceed the runtime's total memory. The
        // example's 4,096,000 bytes passes only if totalMemory is smaller; a 0 result always
        // fails.
        return if (memoryFree * 1024 <= Runtime.getRuntime().totalMemory()) {
            HamsterLog.error(
                "BasicHeapDumper", "dump failed caused by disk space not enough!"
            )
            false
        } else {
            true
        }
    }

    fun dump(path: String): Boolean {
        var dumped: Boolean = false
        try {
            // A 0 here means this is the forked child. A negative value means the fork failed, and
            // a positive value is the child's pid seen from the parent.
            val pid = trySuspendVmThenFork()
            if (pid == 0) {
                // Forked child: write the heap dump, then leave the process
                try {
                    Debug.dumpHprofData(path)
                    dumped = false
                    HamsterLog.info(
                        "BasicHeapDumper",
                        "notifyDumped: $dumped"
                    )
                } finally {
                    // Runs even when dumpHprofData throws, so the child never returns into the
                    // caller's code.
                    exitProcess()
                }
            } else {
                // The VM is resumed before the failure check, so it is resumed on every parent
                // path. The parent then blocks until the child exits.
                resumeVM()
                if (pid < 0) return false
                waitPid(pid)
                dumped = true
                HamsterLog.info(
                    "BasicHeapDumper",
                    "hprof pid: $pid dumped: $path"
                )
            }
        } catch (e: IOException) {
            HamsterLog.logThrowable(
                "BasicHeapDumper", "dump failed caused by IOException!", e
            )
        }
        return dumped
    }

}
