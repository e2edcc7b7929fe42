/*
 * Measures UI frame timing through the shared UIThreadMonitor object, which this class wires to
 * Choreographer internals by reflection when it is constructed. Construction must run on the main
 * thread. It fills in the lock, the callback queues, three addCallbackLocked handles, the vsync
 * receiver and the frame interval, registers a dispatch listener and marks the monitor as
 * initialised. start() arms the monitor at most once and adds this instance as an observer. stop()
 * removes the observer and stops the monitor when the last observer leaves. doFrame adds up the
 * frame totals, and collectFrameInfo hands them out and resets them.
 */
package unnamed

import android.os.Looper
import android.view.Choreographer
import com.dalveren.hamster.base.log.HamsterLog
import com.dalveren.hamster.base.log.HamsterLogState
import java.util.Arrays

class FpsMonitor : BaseFpsTask(), FpsTaskListener {
  private var listener: ValuesListener? = null
  /**
   * doFrame adds to these two counters, and collectFrameInfo and stop set them back to zero.
   */
  private var totalFrameNanos = 0L
  private var frameCount = 0L
  /**
   * Set when any frame has been drawn since the last collectFrameInfo. stop does not clear it.
   */
  private var frameUpdated = false
  /**
   * Read lazily from the config the first time a drawn frame is compared against it.
   */
  private val refreshIntervalThreshold by lazy {
    HamsterContext.config.fpsConfig.dropFrameThreshold
  }

  init {
    val monitor = UIThreadMonitor
    // Any other thread makes construction throw AssertionError before the monitor is touched.
    if (Thread.currentThread() != Looper.getMainLooper().thread) {
      throw AssertionError("must be init in main thread!")
    }
    // Hooks into the Choreographer internals by reflection
    monitor.choreographer = Choreographer.getInstance()
    monitor.callbackQueueLock = ReflectUtils.reflectObject(monitor.choreographer, "mLock", Any())
    monitor.callbackQueues = ReflectUtils.reflectObject(monitor.choreographer, "mCallbackQueues", null)
    val callbackQueues = monitor.callbackQueues
    // When the queues can't be read, the three add-method handles stay unset. Indices 0, 1 and 2
    // supply the input, animation and traversal handles.
    if (callbackQueues != null) {
      monitor.addInputQueue = ReflectUtils.reflectMethod(
          callbackQueues[0], "addCallbackLocked", java.lang.Long.TYPE, Any::class.java, Any::class.java
      )
      monitor.addAnimationQueue = ReflectUtils.reflectMethod(
          callbackQueues[1], "addCallbackLocked", java.lang.Long.TYPE, Any::class.java, Any::class.java
      )
      monitor.addTraversalQueue = ReflectUtils.reflectMethod(
          callbackQueues[2], "addCallbackLocked", java.lang.Long.TYPE, Any::class.java, Any::class.java
      )
    }
    monitor.vsyncReceiver = ReflectUtils.reflectObject(monitor.choreographer, "mDisplayEventReceiver", null)
    monitor.frameIntervalNanos = VsyncInterval.getVsyncInterval()
    DispatchMonitor.listeners.add(UIThreadDispatchListener(monitor))
    monitor.isInit = true
    // Each %s prints true for a handle that reflection left null, so the log shows which lookups
    // failed.
    HamsterLog.info(
        "FpsTask.UIThreadMonitor",
        String.format(
            "[UIThreadMonitor] %s %s %s %s %s %s frameIntervalNanos:%s",
            monitor.callbackQueueLock == null, monitor.callbackQueues == null,
            monitor.addInputQueue == null, monitor.addTraversalQueue == null,
            monitor.addAnimationQueue == null, monitor.vsyncReceiver == null,
            monitor.frameIntervalNanos
        )
    )
  }

  override fun start() {
    if (HamsterLog.level >= HamsterLogState.DEBUG.value) {
      HamsterLog.logger.debug("FpsTask.DebugFrameMonitor", "start monitor")
    }
    val monitor = UIThreadMonitor
    // Double-checked: the outer test skips the lock once the monitor is alive, and the inner test
    // stops two concurrent callers from arming it twice.
    if (!monitor.isAlive) {
      synchronized(monitor) {
        // An uninitialised monitor is only logged here, yet this instance is still added as an
        // observer below.
        if (!monitor.isInit) {
          HamsterLog.logThrowable("FpsTask.UIThreadMonitor", "[onStart] is never init.", null)
        } else if (!monitor.isAlive) {
          monitor.isAlive = true
          // Locking the same object again is reentrant, so this nested block cannot deadlock.
          synchronized(monitor) {
            HamsterLog.info(
                "FpsTask.UIThreadMonitor",
                String.format("[onStart] callbackExist:%s", Arrays.toString(monitor.callbackExist))
            )
            // Per-queue state for the three queues is reset to fresh zeroed arrays on every
            // arming.
            monitor.callbackExist = BooleanArray(3)
          }
          monitor.queueStatus = IntArray(3)
          monitor.queueCost = LongArray(3)
          monitor.addFrameCallback(0, monitor, true)
        }
      }
    }
    synchronized(monitor.observers) {
      monitor.observers.add(this)
    }
  }

  override fun stop() {
    val monitor = UIThreadMonitor
    synchronized(monitor.observers) {
      monitor.observers.remove(this)
      // Only the last observer to leave stops the shared monitor. Other FpsMonitor instances keep
      // it running.
      if (monitor.observers.isEmpty()) {
        monitor.stop()
      }
    }
    // Totals are cleared so that the next start() counts from zero.
    FrameTraceReporter.reset()
    frameCount = 0L
    totalFrameNanos = 0L
  }

  override fun setFrameListener(f: ValuesListener?) {
    listener = f
  }

  override fun doFrame(
    frameCostNanos: Long,
    lastFrameTimeNanos: Long,
    isFrameDrawn: Boolean,
    elapsedDrawTimeNanos: Long,
    inputCostNanos: Long,
    animationCostNanos: Long,
    traversalCostNanos: Long
  ) {
    // Frames that were not drawn add nothing to the totals.
    if (isFrameDrawn) {
      frameUpdated = true
      // Example: with a vsync interval of 16,666,667 ns and a gap of 50,000,000 ns, integer
      // division gives 2 skipped frames. The frame is then counted as 3 × 16,666,667 = 50,000,001
      // ns.
      val skippedFrameNanos = lastFrameTimeNanos - elapsedDrawTimeNanos
      val skippedDroppedFrame = (skippedFrameNanos / VsyncInterval.getVsyncInterval()).toInt()
      val average = VsyncInterval.getVsyncInterval() * (1 + skippedDroppedFrame)
      totalFrameNanos += average
      ++frameCount
      // Skipped frames are reported to FrameTraceReporter only when the gap is positive.
      if (skippedFrameNanos > 0) {
        FrameTraceReporter.reportFrames(average, skippedDroppedFrame)
      }
      // The listener fires only when the skipped count is strictly above the configured threshold.
      // It receives the frame cost minus the draw time, along with the per-queue costs.
      if (skippedDroppedFrame > refreshIntervalThreshold) {
        val cost = frameCostNanos - elapsedDrawTimeNanos
        listener?.onValuesUpdated(
            skippedDroppedFrame, cost, inputCostNanos, animationCostNanos, traversalCostNanos
        )
      }
    }
  }

  /**
   * Returns a snapshot and resets it, so each call covers only the frames since the previous call.
   * Average frame time is totalFrameNanos / frameCount, and frameCount is 0 when nothing was
   * drawn.
   */
  override fun collectFrameInfo(): FrameInfo {
    val frameInfo = FrameInfo(totalFrameNanos, frameCount, frameUpdated)
    totalFrameNanos = 0L
    frameCount = 0L
    frameUpdated = false
    return frameInfo
  }
}
