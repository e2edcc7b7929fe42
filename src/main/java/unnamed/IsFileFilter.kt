/*
 * Accepts a path only when it exists as a regular file.
 */
package unnamed

import java.io.File

object IsFileFilter : (File) -> Boolean {
    override fun invoke(file: File): Boolean {
        return file.isFile()
    }
}
