/*
 * Predicate that keeps files modified less than interval before current and adds the rest, equal
 * age included, to deleteFiles.
 */
package unnamed

import java.io.File

class FileAgeFilter(
    private val interval: Long,
    private val current: Long,
    private val deleteFiles: ArrayList<File>,
) : (File) -> Boolean {
    override fun invoke(file: File): Boolean {
        if (current - file.lastModified() >= interval) {
            deleteFiles.add(file)
            return false
        }
        return true
    }
}
