/*
 * Predicate that is true for a directory with no entries or a null listing, and false for anything
 * that is not a directory.
 */
package unnamed

import java.io.File

object EmptyDirFilter : Function1<File, Boolean> {

    override operator fun invoke(file: File): Boolean {
        return if (file.isDirectory) {
            val listFiles = file.listFiles()
            listFiles == null || listFiles.isEmpty()
        } else {
            false
        }
    }

}
