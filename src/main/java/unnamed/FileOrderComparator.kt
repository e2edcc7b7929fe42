package unnamed

import java.io.File

/**
 * Newest first by last modification time, so the trim keeps the most recent files.
 */
class FileOrderComparator : Comparator<File> {
    override fun compare(a: File, b: File): Int = b.lastModified().compareTo(a.lastModified())
}
