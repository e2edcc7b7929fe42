/*
 * Decides for each file whether it still fits under maxSize. Accepted files add their length to
 * the shared running total, and rejected files are queued in deleteFiles.
 */
package unnamed

import java.io.File
import kotlin.jvm.internal.Ref

class CacheSizeLimitFilter(
    val maxSize: Long,
    val totalSize: Ref.LongRef,
    val deleteFiles: ArrayList<File>
) : (File) -> Boolean{
    override fun invoke(file: File): Boolean {
        val fileSize = file.length()
        val newSize = totalSize.element + fileSize
        return if (newSize <= maxSize) {
            totalSize.element = newSize
            true
        } else {
            deleteFiles.add(file)
            false
        }
    }
}
