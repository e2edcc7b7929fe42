package unnamed

import com.dalveren.android.filecache.service.clean.TriggerType
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * One directory of cached files. A fetch-triggered clean policy trims it each time a new file is
 * handed out.
 */
class FileCache(
    val key: String,
    val persist: Boolean,
    val pathProvider: WithdrawRepository,
    val cleanPolicy: FileCacheCleaner?,
    val allowUpload: Boolean = false
) : FilePathRoot {

    val cacheDir: File
        get() = File(pathProvider.getDirPath(key, persist))

    fun getRootDir(): File = cacheDir

    override fun path(): String = cacheDir.absolutePath.ensureSeparator()

    /**
     * A new empty file named from the prefix and the current time, with the given extension.
     */
    fun newFile(prefix: String?, extension: String?): File {
        cacheDir.ensureDirExist()
        val file = File(buildFilePath(this, prefix, extension, false))
        file.ensureFileExist()
        val policy = cleanPolicy
        if (policy != null && policy.triggerType == TriggerType.FETCH) {
            GlobalScope.launch(FileCacheService.ioDispatcher) {
                policy.cleanCache(cacheDir.absolutePath, persist)
            }
        }
        return file
    }

    /**
     * Deletes every file of this cache; the directory itself stays.
     */
    suspend fun clear() {
        val policy = cleanPolicy
        if (policy != null) {
            policy.cleanDirectory(cacheDir.absolutePath, false)
        } else {
            cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        }
    }
}
