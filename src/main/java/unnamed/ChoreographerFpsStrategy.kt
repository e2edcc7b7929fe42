package unnamed

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.Choreographer

/**
 * Counts the frames of the main thread with Choreographer frame callbacks: each frame's time since
 * the one before it, in vsync intervals, tells how many frames were dropped.
 */
class ChoreographerFpsStrategy : FpsCollector, Choreographer.FrameCallback {
    private val mainHandler = Handler(Looper.getMainLooper())
    private var listener: ValuesListener? = null
    @Volatile
    private var running = false
    private var lastFrameNanos = 0L
    private var totalFrameNanos = 0L
    private var frameCount = 0L
    private var frameUpdated = false
    private val dropFrameThreshold by lazy {
        HamsterContext.config.fpsConfig.dropFrameThreshold
    }

    override fun start() {
        if (running) return
        running = true
        lastFrameNanos = 0L
        mainHandler.post {
            if (running) Choreographer.getInstance().postFrameCallback(this)
        }
    }

    override fun stop() {
        running = false
        mainHandler.post { Choreographer.getInstance().removeFrameCallback(this) }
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

    override fun doFrame(frameTimeNanos: Long) {
        if (!running) return
        val last = lastFrameNanos
        lastFrameNanos = frameTimeNanos
        if (last in 1 until frameTimeNanos) {
            val interval = VsyncInterval.getVsyncInterval().coerceAtLeast(1L)
            val frameNanos = frameTimeNanos - last
            val dropped = ((frameNanos + interval / 2) / interval - 1).toInt().coerceAtLeast(0)
            synchronized(this) {
                totalFrameNanos += frameNanos
                frameCount++
                frameUpdated = true
            }
            FrameTraceReporter.reportFrames(frameNanos, dropped)
            if (dropped > dropFrameThreshold) {
                val queueing = (SystemClock.uptimeMillis() * 1_000_000L - frameTimeNanos).coerceAtLeast(0L)
                listener?.onValuesUpdated(dropped, queueing, null, null, null)
            }
        }
        Choreographer.getInstance().postFrameCallback(this)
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
