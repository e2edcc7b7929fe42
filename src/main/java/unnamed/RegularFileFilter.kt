/*
 * Predicate that keeps only existing regular files, so directories and missing paths are rejected.
 */
package unnamed

import java.io.File

object RegularFileFilter : (File) -> Boolean {

    override fun invoke(file: File): Boolean {
        return file.isFile
    }
}
