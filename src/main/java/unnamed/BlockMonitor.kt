/*
 * Watches the main thread for blocks through a ping watchdog that runs its jobs on the main
 * dispatcher. The handler is repeatable and immediate, with its interval taken from blockConfig,
 * and each perform call has the watchdog await and ping. handleSync must run first to give the
 * watchdog its delay, the main looper thread and a result callback. handleSync also reports the
 * previous session's block rate from stored uptimes, resets those counters, and stamps the end
 * uptime each time an activity is destroyed.
 */
package unnamed

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import com.dalveren.hamster.base.apm.api.block.BlockApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BlockMonitor(
  property: ModuleDispatchInfo,
  internal val blockApi: BlockApi
) : AbstractUnitSuspendHandler(property), VmCollectorApi {

  internal val blockWatcher: PingWatchdog
  private val config = createFastLazy { HamsterContext.config.blockConfig }
  internal val blockIdGenerator = BlockPrefStore()
  private var lastBlockUptime = -1L

  override fun isRepeatable() = true

  override fun isImmediate() = true

  override fun interval(): Long {
    return config.value.repeatInterval
  }

  override suspend fun perform() {
    blockWatcher.awaitAndPing()
  }

  init {
    // Every Runnable the watchdog passes in is launched as a coroutine on the main dispatcher, so
    // it runs on the thread being watched.
    blockWatcher = PingWatchdog { job: Runnable ->
      GlobalScope.launch(HamsterDispatchers.mainDispatcher) {
        delay(0L)
        job.run()
      }
    }
  }

  override suspend fun handleSync() {
    blockWatcher.intervalMillis = config.value.watchDogDelay
    blockWatcher.pingThread = Looper.getMainLooper().thread
    blockWatcher.onPingResult = { uptime: Long, stack: String? ->
      if (lastBlockUptime != uptime) {
        lastBlockUptime = uptime
        GlobalScope.launch(HamsterDispatchers.ioDispatcher) {
          blockEventCoroutine(uptime, stack)
        }
      }
    }

    // Report the blocks per minute of the previous session before the counters are reset
    val startUptime = AppPreferences.store.getLong("sp_block_start_uptime", 0L)
    val duration = AppPreferences.store.getLong("sp_block_end_uptime", 0L) - startUptime
    if (duration > 0L) {
      // The block count for the session is read from the "sp_block_start_time" key, which is the
      // key the reset below writes it to.
      val blockCount = AppPreferences.store.getInt("sp_block_start_time", 0)
      // Duration is rounded down to whole minutes, with at least one minute. For example, 6 blocks
      // over 150000 ms gives 6 / 2 = 3.0 per minute, and 6 blocks over 30000 ms gives 6 / 1.
      val blocksPerMinute = blockCount.toDouble() / maxOf(duration / 60000, 1L)
      val event = BlockStatEvent()
      event.count = blockCount
      event.ratePerMinute = blocksPerMinute
      ApmUtils.reportCacheIssue(event)
    }

    val currentUptime = SystemClock.uptimeMillis()
    // Start and end are both set to now, so the duration stays 0 until an activity is destroyed,
    // and no report is made for a session that never moved the end mark.
    AppPreferences.store.putInt("sp_block_start_time", 0)
      .putLong("sp_block_start_uptime", currentUptime)
      .putLong("sp_block_end_uptime", currentUptime)
      .apply()

    ActivityLifecycleTracker.addLifecycleCallback(object : ActivityLifecycleAdapter {
      override fun onActivityDestroyed(activity: Activity) {
        // The end mark moves forward on every activity destruction, so the next launch measures up
        // to the last destroy.
        AppPreferences.store.putLong("sp_block_end_uptime", SystemClock.uptimeMillis()).apply()
      }
    })
  }
}
