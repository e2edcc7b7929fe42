/*
 * Holds four cache cleaning policies, each built once on first read by a lazy delegate whose
 * initializer is a singleton factory object implementing Function0. The first is typed as
 * FileCacheCleaner and built as a FetchTrigger; the other three are CacheCleanupTask instances.
 */
package unnamed

import com.dalveren.android.filecache.service.clean.TriggerType
import java.util.concurrent.TimeUnit

object FileCacheConfigs {
    /**
     * Kotlin's lazy is synchronized by default, so concurrent first reads still run the factory
     * only once.
     */
    val cleanPolicyA by lazy(FetchTriggerFactory)

    val cleanPolicyB by lazy(DailyPolicyFactory)

    val cleanPolicyC by lazy(CleanPolicyAFactory)

    val cleanPolicyD by lazy(UnlimitedPolicyFactory)

    object FetchTriggerFactory : Function0<FileCacheCleaner> {
        override fun invoke() = FetchTrigger(TriggerType.FETCH)
    }

    object DailyPolicyFactory : Function0<CacheCleanupTask> {
        override fun invoke() =
            CacheCleanupTask(TimeUnit.DAYS.toMillis(3), Int.MAX_VALUE, Long.MAX_VALUE, false, TriggerType.FETCH, TriggerType.FETCH)
    }
    object CleanPolicyAFactory : Function0<CacheCleanupTask> {
        override fun invoke() = FileCacheCleaner2.buildDefaultCleanPolicy(TriggerType.FETCH, 10)
    }

    object UnlimitedPolicyFactory : Function0<CacheCleanupTask> {
        override fun invoke() =
            CacheCleanupTask(Long.MAX_VALUE, Int.MAX_VALUE, 10485760L, false, TriggerType.FETCH, TriggerType.FETCH)
    }
}
