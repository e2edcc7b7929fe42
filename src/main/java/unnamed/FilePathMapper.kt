/*
 * Function object that maps a File to its absolute path string.
 */
package unnamed

import java.io.File

object FilePathMapper : (File) -> String {
    override fun invoke(file: File): String {
        return file.absolutePath
    }
}
