/*
 * Totals the current process's mapped address space by streaming each line of /proc/self/maps
 * through MapLineSummer into a shared LongRef. The file comes from mapsFile, which is created with
 * createFastLazy over MapsFileSupplier and read through its value.
 */
package unnamed

import com.dalveren.hamster.base.log.HamsterLog
import com.dalveren.hamster.base.log.HamsterLogState
import kotlin.jvm.internal.Ref

object MapsMemoryReader {

    // Sums the sizes of all address ranges listed in /proc/self/maps.
    fun readMappedBytes(): Long {

        val total = Ref.LongRef()

        total.element = 0L

        // If any of these three runtime flags is set, the read is skipped and 0 is returned.
        if (RuntimeFlags.flagD.value)
            return total.element
        if (RuntimeFlags.flagB.value)
            return total.element
        if (RuntimeFlags.flagC.value)
            return total.element
        if (HamsterLog.level >= HamsterLogState.DEBUG.value) {
            HamsterLog.logger.debug("VmReader", "begin to read vm")
        }

        val file = mapsFile.value

        val summer = MapLineSummer(total)

        // A null or missing file leaves the total at 0.
        if (file != null && file.exists()) {
            try {
                file.forEachLine { summer.onLine(it) }
            } catch (e: Throwable) {
                // Read or parse errors are logged and swallowed, so the result is the sum of the
                // lines handled before the failure.
                HamsterLog.logThrowable("FileUtil", null, e)
            }
        }

        return total.element
    }

    val mapsFile = createFastLazy(MapsFileSupplier)
}
