package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.FrameMetrics
import android.view.Window

/**
 * Counts the frames of the resumed screen from the frame records the Choreographer keeps for its
 * window (FrameMetrics): each frame's total time, in vsync intervals, tells how many frames were
 * dropped, and its input, animation and traversal (layout and draw) costs go to the listener.
 */
class ChoreographerFpsStrategy : FpsCollector, Window.OnFrameMetricsAvailableListener {
    private val mainHandler = Handler(Looper.getMainLooper())
    private var listener: ValuesListener? = null
    @Volatile
    private var running = false
    private var totalFrameNanos = 0L
    private var frameCount = 0L
    private var frameUpdated = false
    private var watchedWindow: Window? = null
    private var screensWatched = false
    private val dropFrameThreshold by lazy {
        HamsterContext.config.fpsConfig.dropFrameThreshold
    }

    private val screens = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            watch(activity.window)
        }

        override fun onActivityPaused(activity: Activity) {
            if (watchedWindow === activity.window) watch(null)
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    private fun watch(window: Window?) {
        watchedWindow?.let { old ->
            try {
                old.removeOnFrameMetricsAvailableListener(this)
            } catch (_: IllegalArgumentException) {
            }
        }
        watchedWindow = window
        window?.addOnFrameMetricsAvailableListener(this, mainHandler)
    }

    override fun start() {
        running = true
        if (!screensWatched) {
            screensWatched = true
            HamsterContext.application.registerActivityLifecycleCallbacks(screens)
            ActivityLifecycleTracker.stackMonitor.resumedActivity?.get()?.let { activity ->
                mainHandler.post { if (watchedWindow == null) watch(activity.window) }
            }
        }
    }

    override fun stop() {
        running = false
        synchronized(this) {
            totalFrameNanos = 0L
            frameCount = 0L
            frameUpdated = false
        }
        FrameTraceReporter.reset()
    }

    override fun reset() {
        stop()
    }

    override fun addListener(listener: ValuesListener) {
        this.listener = listener
    }

    override fun onFrameMetricsAvailable(window: Window, frameMetrics: FrameMetrics, dropCountSinceLastInvocation: Int) {
        if (!running) return
        val interval = VsyncInterval.getVsyncInterval().coerceAtLeast(1L)
        val total = frameMetrics.getMetric(FrameMetrics.TOTAL_DURATION)
        if (total <= 0L) return
        // A frame of 200 ms at 60 Hz spans 12 intervals: 11 of them dropped.
        val dropped = ((total - 1) / interval).toInt()
        val span = interval * (1 + dropped)
        synchronized(this) {
            totalFrameNanos += span
            frameCount++
            frameUpdated = true
        }
        FrameTraceReporter.reportFrames(span, dropped)
        if (dropped > dropFrameThreshold) {
            listener?.onValuesUpdated(
                dropped,
                frameMetrics.getMetric(FrameMetrics.UNKNOWN_DELAY_DURATION),
                frameMetrics.getMetric(FrameMetrics.INPUT_HANDLING_DURATION),
                frameMetrics.getMetric(FrameMetrics.ANIMATION_DURATION),
                frameMetrics.getMetric(FrameMetrics.LAYOUT_MEASURE_DURATION) + frameMetrics.getMetric(FrameMetrics.DRAW_DURATION)
            )
        }
    }

    @Synchronized
    override fun getFrameInfo(): FrameInfo? {
        val frameInfo = FrameInfo(totalFrameNanos, frameCount, frameUpdated)
        totalFrameNanos = 0L
        frameCount = 0L
        frameUpdated = false
        return frameInfo
    }
}
