/*
 * Scans a two-level folder tree under a root path and collects every entry whose name contains a
 * keyword.
 */
package unnamed

import java.io.File

object FileSearcher {
    fun collectMatchingFiles(
        rootTankPath: String,
        fileNameKeyword: String
    ): List<File> {
        val rootDir = File(rootTankPath)
        val out = mutableListOf<File>()

        // A missing root, or one that cannot be listed, gives an empty list.
        if (rootDir.exists()) {
            val days = rootDir.listFiles()
            if (days != null && days.isNotEmpty()) {
                for (day in days) {
                    // listFiles returns null for plain files, so files directly under the root are
                    // skipped.
                    val files = day.listFiles()
                    if (files != null) {
                        for (file in files) {
                            // A match at this level is taken whole, even if it is a directory, and
                            // its contents are not searched.
                            if (file.name.contains(fileNameKeyword)) {
                                out.add(file)
                            } else if (file.isDirectory) {
                                val logFiles = file.listFiles()
                                if (logFiles != null) {
                                    for (dir in logFiles) {
                                        if (dir.name.contains(fileNameKeyword)) {
                                            out.add(dir)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return out
    }
}
