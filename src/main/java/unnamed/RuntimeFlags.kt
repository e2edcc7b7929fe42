package unnamed

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Process

/**
 * Facts of the running process that decide whether its mapped virtual memory is worth reading:
 * the 4 GB ceiling the VM monitor measures against holds only for a 32-bit process.
 */
object RuntimeFlags {

    /**
     * The device runs an x86 ABI, where binary translation maps memory the app itself never asked for.
     */
    val flagB: Lazy<Boolean> = createFastLazy {
        Build.SUPPORTED_ABIS.firstOrNull()?.startsWith("x86") == true
    }

    /**
     * The device is a low-RAM one, where the read of the maps file is not paid for.
     */
    val flagC: Lazy<Boolean> = createFastLazy {
        (HamsterContext.application.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.isLowRamDevice == true
    }

    /**
     * The process runs 64-bit, so its address space has no 4 GB ceiling.
     */
    val flagD: Lazy<Boolean> = createFastLazy {
        Process.is64Bit()
    }
}
