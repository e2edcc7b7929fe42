/*
 * Predicate that is true only for regular files, not directories.
 */
package unnamed

import java.io.File

object IsFileFilter2 : (File) -> Boolean {
    override fun invoke(file: File): Boolean {
        return file.isFile
    }
}
