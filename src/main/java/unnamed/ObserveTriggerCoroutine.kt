/*
 * Suspending extension that asks the scheduler to dispatch an OBSERVE clean trigger.
 */
package unnamed

import com.dalveren.android.filecache.service.clean.TriggerType

internal suspend fun CacheCleanScheduler.observeTrigger() {
    dispatchTrigger(TriggerType.OBSERVE)
}
