/*
 * A cache directory entry that resolves its path once from the path provider and wires up cleanup
 * for it. On construction it starts an IO-dispatcher coroutine. If the clean strategy's trigger
 * type is OBSERVE, that coroutine attaches a CacheFileObserver to the directory, and each observer
 * event dispatches an OBSERVE trigger. dispatchTrigger then runs the strategy's clean only when
 * the trigger type matches.
 */
package unnamed

import com.dalveren.android.filecache.service.clean.TriggerType
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

data class CacheDir(
    val key: String,
    val persist: Boolean,
    val pathProvider: CachePathProvider,
    val cleanStrategy: AbsCacheCleanStrategy
) : ICacheDir {

    private val path: String = pathProvider.resolvePath(key, persist)

    /**
     * Keeps the observer reachable for as long as this CacheDir is.
     */
    @Volatile
    private var observer: CacheFileObserver? = null

    /**
     * Runs after path is assigned, because property initializers and init blocks execute in
     * declaration order; the observer is attached asynchronously, some time after construction.
     */
    init {
        GlobalScope.launch(FileCacheService.ioDispatcher()) {
            cleanExpired()
        }
    }

    override fun getPath(): String = path
    override fun getFile(): File = File(path)

    private suspend fun cleanExpired() {
        if (cleanStrategy.triggerType == TriggerType.OBSERVE) {
            val observer = CacheFileObserver(File(path), 256)
            this.observer = observer
            observer.addListener { event, path ->
                GlobalScope.launch(FileCacheService.ioDispatcher()) {
                    dispatchTrigger(this@CacheDir, TriggerType.OBSERVE)
                }
            }
        }
    }

    override fun toString(): String {
        return "CacheDir(key=$key, persist=$persist, pathProvider=$pathProvider, cleanStrategy=$cleanStrategy)"
    }

    companion object {
        @JvmStatic
        fun dispatchTrigger(cacheDir: CacheDir, type: TriggerType) {
            // A trigger of another type is ignored, so a strategy only cleans on its own trigger.
            if (cacheDir.cleanStrategy.triggerType == type) {
                GlobalScope.launch(FileCacheService.ioDispatcher()) {
                    cacheDir.cleanStrategy.clean(cacheDir, type)
                }
            }
        }
    }
}
