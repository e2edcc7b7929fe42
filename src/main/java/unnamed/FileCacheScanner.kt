package unnamed

import java.io.File
import java.util.ArrayList

/**
 * Walks directory trees, adding up the size of every file and keeping the topN largest files
 * and directories seen over all scans. Directories deeper than maxDepth are still counted in the
 * total but not listed; a null maxDepth has no limit.
 */
class FileCacheScanner(private val topN: Int, private val maxDepth: Int?) {
    var totalSize: Long = 0
        private set

    val largestFiles = ArrayList<StorageInfo.FileInfo>()

    val largestDirs = ArrayList<StorageInfo.FileInfo>()

    fun scan(root: File) {
        totalSize += scanDir(root, 0)
    }

    private fun scanDir(dir: File, depth: Int): Long {
        val children = dir.listFiles() ?: return 0L
        var size = 0L
        for (child in children) {
            if (child.isDirectory) {
                size += scanDir(child, depth + 1)
            } else {
                val length = child.length()
                size += length
                offer(largestFiles, StorageInfo.FileInfo(child.absolutePath, child.lastModified(), length))
            }
        }
        if (maxDepth == null || depth <= maxDepth) {
            offer(largestDirs, StorageInfo.FileInfo(dir.absolutePath, dir.lastModified(), size))
        }
        return size
    }

    private fun offer(list: ArrayList<StorageInfo.FileInfo>, info: StorageInfo.FileInfo) {
        if (topN <= 0) return
        list.add(info)
        list.sortByDescending { it.size }
        while (list.size > topN) {
            list.removeAt(list.size - 1)
        }
    }
}
