/*
 * Measures on-screen frame rate per page and reports it. perform registers a stack-state listener,
 * attaches a FrameDropReporter, starts the collector and launches a repeating sampler. Each sample
 * goes through updateFps, which turns the collector's frame count and duration into an fps value
 * and folds it into min, max, total and sample count. On page-stack state changes the listener
 * flushes those totals as an FpsInfo report, resets them and restarts collection. Samples under
 * the configured low threshold also launch a low-fps issue coroutine.
 */
package unnamed

import android.os.Build
import android.os.SystemClock
import com.dalveren.hamster.base.apm.api.fps.FpsApi
import com.dalveren.hamster.base.log.HamsterLog
import com.dalveren.hamster.base.log.HamsterLogState
import com.dalveren.hamster.base.pagestack.UIStackState
import java.util.Arrays
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FpsTracker(
    property: ModuleDispatchInfo,
    internal val fpsApi: FpsApi,
) : AbstractUnitSuspendHandler(property) {

    /**
     * Number of samples with a non-zero rate; buildReport divides totalFps by it to get the
     * average.
     */
    private var frameCount: Long = 0L
    /**
     * Sum of per-sample fps values, not of frames.
     */
    private var totalFps: Long = 0
    /**
     * Pending delayed flush started by the listener's first branch; the other branches cancel it.
     */
    private var collectJob: Job? = null
    /**
     * Repeating sampler loop; resetState cancels it and ensureCollectorRunning relaunches it.
     */
    private var resetJob: Job? = null

    /**
     * Latest sample in fps, or 0 when the sample was missing or outside 0..1000.
     */
    internal var currentFps: Int = 0
    /**
     * Drop counts and fps last pushed to the debug view, kept so unchanged values are not pushed
     * again.
     */
    private var lastFpsValues: LongArray? = null
    private var lastFpsIndex = 0
    /**
     * Sentinels until a sample arrives; buildReport returns null while totalFps is 0, so they
     * never reach a report.
     */
    private var minFps: Int = Int.MAX_VALUE
    private var maxFps: Int = Int.MIN_VALUE

    private var lastPageName: String = ""

    private val frameDurationProvider = lazy {
        FrameDurationConfig(HamsterContext.config.fpsConfig.animationInterval)
    }

    private var startTime: Long = 0

    /**
     * API 30 and above always use ChoreographerFpsStrategy; older versions use FpsMonitor only
     * once AppContextHolder3 is initialized.
     */
    private val statsCollectorLazy = lazy<FpsCollector> {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> ChoreographerFpsStrategy()
            AppContextHolder3.initialized -> FpsMonitor()
            else -> ChoreographerFpsStrategy()
        }
    }

    private val fpsCollector: FpsCollector
        get() = statsCollectorLazy.value

    /**
     * Clears the per-page accumulators and cancels the sampler loop, so a caller that keeps
     * tracking must call ensureCollectorRunning afterwards; startTime is zeroed here and set again
     * when collection restarts.
     */
    private fun resetState() {
        if (HamsterLog.level >= HamsterLogState.DEBUG.value) {
            HamsterLog.logger.debug("FpsTask", "[reset]")
        }

        fpsCollector.reset()

        minFps = Int.MAX_VALUE
        maxFps = Int.MIN_VALUE
        totalFps = 0
        frameCount = 0L
        lastPageName = ""
        startTime = 0L

        resetJob?.cancel()

        lastFpsValues = null
        lastFpsIndex = 0
    }
    /**
     * The SupervisorJob keeps one failed report coroutine from cancelling the others in this
     * scope.
     */
    internal val scope =
        CoroutineScope(SupervisorJob() + HamsterDispatchers.ioDispatcher)

    /**
     * Periodic sampler handed to retryWithDelay. It samples with shouldReset false, so it only
     * accumulates and may raise low-fps issues, never sending the summary report.
     */
    private val stackStateSource = object : VmCollectorApi, SuspendAction {
        override fun interval(): Long = HamsterContext.config.fpsConfig.repeatInterval

        override fun isImmediate(): Boolean = false

        override fun isRepeatable(): Boolean = true

        override suspend fun perform() {
            updateFps(UIStackState.SETTLED, false)
        }
    }

    /**
     * The reporter is attached before start, and startTime is taken after start, so report
     * duration counts from when collection began.
     */
    override suspend fun perform() {
        ActivityLifecycleTracker.stackMonitor.stateListeners.add(listener)
        fpsCollector.addListener(FrameDropReporter(this))
        fpsCollector.start()
        startTime = SystemClock.uptimeMillis()
        ensureCollectorRunning()
    }

    private fun updateFps(
        stackState: UIStackState,
        shouldReset: Boolean,
    ) {
        // True when the collector has no fresh data or the sample rate is 0; such samples are
        // neither counted nor checked for low fps.
        var reportNeeded: Boolean
        fpsCollector.getFrameInfo().let {
            reportNeeded =
                if (it != null && it.dataUpdates) {
                    val delta = it.monitorDuration
                    val frames = it.frameCount
                    // monitorDuration is treated as nanoseconds: 30 frames over 500_000_000 gives
                    // 1_000_000_000 * 30 / 500_000_000 = 60 fps.
                    val currentFps =
                        if (delta <= 0 || frames <= 0) {
                            0
                        } else {
                            (1000 * 1_000_000 * frames / delta).toInt().coerceAtLeast(0)
                        }

                    // Values outside 0..1000 become 0 without touching min, max or total.
                    this.currentFps = currentFps.takeIf { fps -> fps in (0..1000) }?.also { fps ->
                        totalFps += fps
                        if (fps > maxFps) {
                            maxFps = fps
                        }
                        if (fps < minFps) {
                            minFps = fps
                        }
                    } ?: run { 0 }

                    this.currentFps == 0

                } else {
                    true
                }
        }

        if (reportNeeded) {
            // The periodic sampler just drops an empty sample, while a state-change flush still
            // reports what was gathered so far.
            if (shouldReset.not()) return
            buildReport(stackState)?.also {
                scope.launch {
                    reportToServer(it)
                }
            }
            return
        }

        frameCount += 1

        // The debug view is updated only when the drop counts or the fps differ from the last
        // push; right after a reset lastFpsIndex is 0 and currentFps is non-zero here, so the
        // first sample always pushes.
        if (AppContextHolder3.initialized) {
            val currentValues = FpsCounters.dropStats.counts
            if (!Arrays.equals(lastFpsValues, currentValues) || lastFpsIndex != currentFps) {
                lastFpsIndex = currentFps
                lastFpsValues = currentValues
                DebugViewApiHolder.debugViewApi.updateStatus("fps", FpsInfoProvider(this, currentValues))
            }
        }

        var report: FpsInfo? = null
        if (currentFps < HamsterContext.config.fpsConfig.lowFpsCount) {
            report = buildReport(stackState)
            report?.let { lowFpsReport ->
                val lowFps = currentFps
                scope.launch {
                    lowFpsIssueCoroutine(this@FpsTracker, lowFpsReport, lowFps)
                }
            }
        }

        if (shouldReset) {
            // reuse the report built for the low fps check, if any
            val finalReport = report ?: buildReport(stackState) ?: return
            scope.launch {
                reportToServer(finalReport)
            }
        }
    }

    /**
     * Returns null when no positive sample was accumulated. Otherwise averageFps uses integer
     * division, so totalFps 170 over 3 samples gives 56, and duration is at least 1 ms.
     */
    private fun buildReport(stackState: UIStackState): FpsInfo? {
        val (text, lastPageText) = resolvePageNames(stackState)

        val stackText = ActivityLifecycleTracker.stackMonitor.stackDescription

        val avgFps = totalFps / max(frameCount, 1L)
        val duration = max(SystemClock.uptimeMillis() - startTime, 1L)
        val count = FpsCounters.count
        // A zero count gives 0.0 instead of dividing by zero.
        val lastFps = if (count == 0L) 0.0 else (FpsCounters.sum * FpsCounters.weight).toDouble() / count
        val lastInfo = FpsCounters.dropStats.counts.contentToString()

        val dropStats = FpsCounters.dropStats
        val largeDrops = dropStats.largeDrops
        // large drops relative to the weighted sum of the drop buckets
        val largeDrop = if (largeDrops == 0L) {
            0.0
        } else {
            val counts = dropStats.counts
            // Bucket i is weighted by 2^i, so counts [10, 4, 2, 1, 0] give 10 + 8 + 8 + 8 + 0 =
            // 34, and 3 large drops give about 0.088; counts needs at least five entries.
            largeDrops.toDouble() /
                (counts[0] + (counts[1] shl 1) + (counts[2] shl 2) + (counts[3] shl 3) + (counts[4] shl 4))
        }
        return if (avgFps <= 0 || duration <= 0) {
            null
        } else {
            FpsInfo(
                averageFps = avgFps.toInt(),
                minFps = minFps,
                maxFps = maxFps,
                pageName = text,
                lastPageName = lastPageText,
                stackStage = stackState.value,
                duration = duration,
                lastPageFps = lastFps,
                lastPageLargeDropRate = largeDrop,
                stackText = stackText,
                lastPageFpsInfo = lastInfo,
            )
        }
    }

    /**
     * For TRANSITING it returns the last paused and the resumed page and stores the resumed one in
     * lastPageName; otherwise it returns the stored name, or the resumed class name when none is
     * stored, paired with an empty string.
     */
    internal fun resolvePageNames(stackState: UIStackState): Pair<String, String> {
        return if (stackState == UIStackState.TRANSITING) {
            val parkedName = ActivityLifecycleTracker.stackMonitor.lastPausedPage
            val currentPage = ActivityLifecycleTracker.stackMonitor.resumedPage
            lastPageName = currentPage
            parkedName to currentPage
        }else {
                (lastPageName.ifEmpty {
                    ActivityLifecycleTracker.stackMonitor.resumedClassName
                }) to ""
        }
    }

    /**
     * Launches the sampler only when none is active, so repeated calls never run two loops.
     */
    private fun ensureCollectorRunning() {
        if (resetJob?.isActive != true) {
            resetJob =
                scope.launch(HamsterDispatchers.mainDispatcher.immediate) {
                    retryWithDelay(stackStateSource)
                }
        }
    }

    private val listener = object : ActivityStackMonitor.StackStateListener {
        override fun onStateChanged(
            from: UIStackState,
            to: UIStackState,
        ) {
            // branches follow the declaration order of UIStackState
            when (to.ordinal) {
                // The job is kept in collectJob, so a following state change can cancel it during
                // the delay and drop this flush. Coming from BACKGROUND skips the flush and reset
                // and only restarts collection.
                0 -> {
                    collectJob =
                        scope.launch(HamsterDispatchers.mainDispatcher.immediate) {
                            if (from != UIStackState.BACKGROUND) {
                                delay(frameDurationProvider.value.delayTimeMs)
                                updateFps(UIStackState.TRANSITING, true)

                                resetState()
                            }
                            fpsCollector.start()
                            startTime = SystemClock.uptimeMillis()

                            ensureCollectorRunning()
                        }
                }
                // Cancels any pending delayed flush, then flushes a SETTLED report at once and
                // restarts collection; coming from BACKGROUND again skips the flush.
                1 -> {
                    collectJob?.cancel()
                    if (from != UIStackState.BACKGROUND) {
                        updateFps(UIStackState.SETTLED, true)

                        resetState()
                    }
                    fpsCollector.start()
                    startTime = SystemClock.uptimeMillis()
                    ensureCollectorRunning()
                }
                // Stops without reporting. resetState cancels the sampler, and nothing restarts it
                // until a later state change reaches one of the branches above.
                2 -> {
                    collectJob?.cancel()
                    resetState()
                }
            }
        }
    }
}
