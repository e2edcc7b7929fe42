/*
 * Supplies the File pointing at the current process's memory map listing.
 */
package unnamed

import java.io.File

object MapsFileSupplier : Function0<File> {

    override fun invoke(): File {

        return File("/proc/self/maps")
    }
}
