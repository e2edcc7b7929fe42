package unnamed

import android.content.Context
import com.dalveren.android.filecache.service.clean.TriggerType
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Registry of the file caches, set up once at monitoring init with the app context and the IO
 * dispatcher. A cache whose cleaner triggers on fetch is trimmed each time it is fetched.
 */
object FileCacheService {
    @Volatile
    var initialized = false

    lateinit var appContext: Context

    var ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    val caches = ConcurrentHashMap<String, FileCache>()

    fun ioDispatcher(): CoroutineDispatcher = ioDispatcher

    fun create(
        key: String,
        encrypt: Boolean,
        pathProvider: WithdrawRepository,
        cleanStrategy: FileCacheCleaner
    ): FileCache {
        if (!initialized) {
            throw RuntimeException("Please init FileCacheService first!")
        }
        val cache = caches.getOrPut(key) { FileCache(key, encrypt, pathProvider, cleanStrategy) }
        if (cache.cleaner.triggerType == TriggerType.FETCH) {
            GlobalScope.launch(ioDispatcher) {
                cache.trim()
            }
        }
        return cache
    }

    /**
     * Caches that may be uploaded go to plain storage, the others to secure storage.
     */
    fun getFileCache(classType: String, allowUpload: Boolean, cleanPolicy: FileCacheCleaner): FileCache {
        return create(classType, !allowUpload, CacheManager.pathProvider, cleanPolicy)
    }

    /**
     * A cache directly under the storage root of the default location, outside the APM directory.
     */
    fun getCache(key: String, encrypt: Boolean, cleanPolicy: FileCacheCleaner): FileCache {
        return create(key, encrypt, WithdrawServiceLocator.getProvider(), cleanPolicy)
    }
}
