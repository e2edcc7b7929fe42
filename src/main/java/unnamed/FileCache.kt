package unnamed

import java.io.File
import java.util.Date

/**
 * One directory of cached files, named by its key, and the cleaner that trims it.
 */
class FileCache(
    val key: String,
    val encrypt: Boolean,
    pathProvider: WithdrawRepository,
    val cleaner: FileCacheCleaner
) {
    val rootPath: String = pathProvider.getDirPath(key, encrypt)

    val cacheDir: File
        get() = File(rootPath)

    fun getRootDir(): File = cacheDir

    /**
     * A new file in the cache directory named after the prefix and the current time, e.g.
     * dump_2024-01-31_10-15-00-123.hprof; the directory is created, the file is not.
     */
    fun newFile(prefix: String, extension: String): File {
        cacheDir.ensureDirExist()
        val time = CacheManager.DateFormats.fileNameFormat.fetch().format(Date())
        return File(cacheDir, prefix + "_" + time + "." + extension)
    }

    /**
     * Like newFile, but the empty file is created too.
     */
    fun buildFile(prefix: String, extension: String): File {
        val file = newFile(prefix, extension)
        ApmUtils.ensureFileExist(file)
        return file
    }

    /**
     * Trims the directory to the cleaner's limits.
     */
    suspend fun trim() {
        cleaner.cleanCache(rootPath, encrypt)
    }

    /**
     * Deletes the cached files.
     */
    suspend fun clear() {
        cleaner.cleanDirectory(rootPath, false)
    }
}
