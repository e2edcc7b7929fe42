/*
 * Handles one detected block. It increments the shared block counter and saves the new id and the
 * current uptime to preferences. It then reports a BlockRecord to the cache and to every block
 * listener.
 */
package unnamed

import android.os.SystemClock

suspend fun BlockMonitor.blockEventCoroutine(id: Long, stack: String?) {
    blockIdGenerator.count = blockIdGenerator.count.inc()
    val curBlockId = blockIdGenerator.count

    AppPreferences.store.putInt("sp_block_start_time", curBlockId)
        .putLong("sp_block_end_uptime", SystemClock.uptimeMillis())
        .apply()

    val issue =
        BlockRecord(
            id,
            stack,
            blockWatcher.intervalMillis
        )
    ApmUtils.reportCacheIssue(issue)
    blockApi.blockObserver.notifyListeners { listener -> listener(issue) }
}
