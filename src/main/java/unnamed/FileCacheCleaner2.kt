package unnamed

import com.dalveren.android.filecache.service.clean.TriggerType
import java.io.File

object FileCacheCleaner2 {

    /**
     * 按照条件删除文件
     *
     * @param root      目录
     */
    fun clearDirectory(root: String) {
        // Files are never deleted here. File.delete removes only empty directories, and the
        // top-down walk tries each parent before its children.
        File(root)
            .walkTopDown()
            .filter { it.isDirectory }
            .forEach { it.delete() }
    }

    /**
     * 按照条件删除文件
     *
     * @param root      目录
     * @param maxAge    最大保留时间，单位为毫秒
     * @param maxCount  目录中最大可以存在文件数
     * @param maxSize   目录的最大容量，单位为 B
     */
    fun trimCache(root: String,
                  maxAge: Long,
                  maxCount: Int,
                  maxSize: Long) {
        // Read once, so every file's age is measured from the same instant.
        val now = System.currentTimeMillis()
        var sum = 0L
        val filesToRemove = mutableListOf<File>()
        // Files earlier in FileOrderComparator order are the ones kept when the size or count
        // limit is reached.
        var files = File(root).walkTopDown()
            .filter { it.isFile }
            .sortedWith(FileOrderComparator())
        // Long.MAX_VALUE means no age limit. With maxAge 1000, a file changed 1500 ms ago is
        // removed.
        if (maxAge < Long.MAX_VALUE) files = files.filter { file ->
            (now - file.lastModified() < maxAge)
                .also { kept -> if (!kept) filesToRemove.add(file) }
        }
        // Running total: with maxSize 100 and sizes 60, 50, 30, the 60 and 30 files are kept (sum
        // 90) and the 50 file is removed.
        if (maxSize < Long.MAX_VALUE) files = files.filter { file ->
            (sum + file.length() <= maxSize)
                .also { kept -> if (kept) sum += file.length() else filesToRemove.add(file) }
        }
        // The filters collect the files to remove while the sequence is consumed
        (if (maxCount < Int.MAX_VALUE) files.withIndex()
            .filter { indexed ->
                (indexed.index < maxCount)
                    .also { kept -> if (!kept) filesToRemove.add(indexed.value) }
            }
            .map { it.value } else files)
            .count()
        // Deleting only after the full pass keeps the running sum and the indexes stable. Files
        // past the count limit are counted among the survivors of the age and size checks.
        filesToRemove.forEach { it.delete() }
    }

    /**
     * 构建缓存清理策略
     *
     * @param triggerType   触发时机
     * @param maxSize       目录的最大容量，单位为 B
     * @param maxCount      目录中最大可以存在文件数
     * @param maxAge        文件最大保留的时间，单位为毫秒，从文件最后修改的时间开始算起
     * @param checkTemp     是否检测临时目录
     */
    fun buildCleanPolicy(triggerType: TriggerType,
                         maxSize: Long = Long.MAX_VALUE,
                         maxCount: Int = Int.MAX_VALUE,
                         maxAge: Long = Long.MAX_VALUE,
                         checkTemp: Boolean = false
    ): CacheCleanupTask {
        // A limit left at its MAX_VALUE default is skipped. The same triggerType fills both
        // trigger fields.
        return CacheCleanupTask(
            maxSize = maxSize,
            maxCount = maxCount,
            maxAge = maxAge,
            checkTemp = checkTemp,
            triggerType = triggerType,
            triggerTypeUnique = triggerType
        )
    }

    /**
     * 构建缓存清理策略
     *
     * @param triggerType   触发时机
     * @param maxCount      目录中文件最大数量
     * @param checkTemp     是否检测临时目录
     */
    fun buildDefaultCleanPolicy(triggerType: TriggerType,
                                maxCount: Int,
                                checkTemp: Boolean = false
    ): CacheCleanupTask {
        // Only the file count is limited; size and age keep their unlimited defaults.
        return buildCleanPolicy(
            triggerType = triggerType,
            maxCount = maxCount,
            checkTemp = checkTemp
        )
    }
}
