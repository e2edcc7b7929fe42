/*
 * Predicate reporting whether a File exists; non-File input fails the cast.
 */
package unnamed

import java.io.File

object FileExistsFilter : (Any?) -> Boolean {
    override operator fun invoke(obj: Any?) = (obj as File).exists()
}
