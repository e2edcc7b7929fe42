package unnamed

import android.content.Context
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Registry of the file caches. Set up once at monitoring start with the app context and the IO
 * dispatcher; a cache asked for twice under one key is the same object.
 */
object FileCacheService {

    lateinit var appContext: Context

    var ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    @Volatile
    var initialized: Boolean = false

    val caches = ConcurrentHashMap<String, FileCache>()

    fun ioDispatcher(): CoroutineDispatcher = ioDispatcher

    fun create(
        key: String,
        encrypt: Boolean = false,
        pathProvider: WithdrawRepository = WithdrawServiceLocator.getProvider(),
        cleanStrategy: FileCacheCleaner? = null
    ): FileCache = caches.getOrPut(key) { FileCache(key, encrypt, pathProvider, cleanStrategy) }

    fun getFileCache(
        classType: String,
        allowUpload: Boolean = false,
        cleanPolicy: FileCacheCleaner? = null
    ): FileCache = caches.getOrPut(classType) {
        FileCache(classType, false, WithdrawServiceLocator.getProvider(), cleanPolicy, allowUpload)
    }
}
