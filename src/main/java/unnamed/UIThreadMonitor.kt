package unnamed

import android.os.SystemClock
import android.view.Choreographer
import java.lang.reflect.Method

/**
 * Times each frame of the main thread: it puts itself at the head of Choreographer's input queue,
 * so it runs when a frame begins, then marks the start of the animation and traversal queues; the
 * end of the looper message that ran the frame closes it and tells the observers.
 */
object UIThreadMonitor : Runnable {
    private const val INPUT = 0
    private const val ANIMATION = 1
    private const val TRAVERSAL = 2

    var choreographer: Choreographer? = null
    var callbackQueueLock: Any? = null
    var callbackQueues: Array<Any?>? = null
    var addInputQueue: Method? = null
    var addAnimationQueue: Method? = null
    var addTraversalQueue: Method? = null
    var vsyncReceiver: Any? = null
    var frameIntervalNanos: Long = 16666667L
    @Volatile
    var isInit = false
    @Volatile
    var isAlive = false
    var callbackExist = BooleanArray(3)
    var queueStatus = IntArray(3)
    var queueCost = LongArray(3)
    val observers = HashSet<FpsTaskListener>()

    private var isVsyncFrame = false
    private var dispatchStartNanos = 0L

    private fun nowNanos(): Long = System.nanoTime()

    /**
     * Queues callback on the Choreographer queue of type (input, animation or traversal), at its
     * head when isAddHeader, once a frame.
     */
    @Synchronized
    fun addFrameCallback(type: Int, callback: Runnable, isAddHeader: Boolean) {
        if (!isAlive && type == INPUT) return
        if (callbackExist[type]) return
        val method = when (type) {
            INPUT -> addInputQueue
            ANIMATION -> addAnimationQueue
            else -> addTraversalQueue
        }
        val queue = callbackQueues?.getOrNull(type)
        try {
            if (method != null && queue != null) {
                synchronized(callbackQueueLock ?: this) {
                    method.invoke(queue, if (isAddHeader) -1L else SystemClock.uptimeMillis(), callback, null)
                }
            } else {
                choreographer?.postFrameCallback { callback.run() } ?: return
            }
            callbackExist[type] = true
        } catch (e: Exception) {
            com.dalveren.hamster.base.log.HamsterLog.logThrowable("FpsTask.UIThreadMonitor", "[addFrameCallback]", e)
        }
    }

    /** The frame begins: the input queue runs first. */
    override fun run() {
        isVsyncFrame = true
        doQueueBegin(INPUT)
        addFrameCallback(ANIMATION, Runnable {
            doQueueEnd(INPUT)
            doQueueBegin(ANIMATION)
        }, true)
        addFrameCallback(TRAVERSAL, Runnable {
            doQueueEnd(ANIMATION)
            doQueueBegin(TRAVERSAL)
        }, true)
    }

    private fun doQueueBegin(type: Int) {
        queueStatus[type] = 1
        queueCost[type] = nowNanos()
    }

    private fun doQueueEnd(type: Int) {
        queueStatus[type] = 2
        queueCost[type] = nowNanos() - queueCost[type]
        synchronized(this) {
            callbackExist[type] = false
        }
    }

    fun dispatchBegin() {
        dispatchStartNanos = nowNanos()
    }

    fun dispatchEnd() {
        if (!isVsyncFrame) return
        isVsyncFrame = false
        doQueueEnd(TRAVERSAL)
        val endNanos = nowNanos()
        val intendedFrameNanos = ApmUtils.getFieldValue(vsyncReceiver ?: this, "mTimestampNanos", dispatchStartNanos) as? Long
            ?: dispatchStartNanos
        val listeners = synchronized(observers) { observers.toList() }
        listeners.forEach {
            it.doFrame(
                dispatchStartNanos, endNanos, true, intendedFrameNanos,
                queueCost[INPUT], queueCost[ANIMATION], queueCost[TRAVERSAL]
            )
        }
        synchronized(this) {
            callbackExist[INPUT] = false
        }
        addFrameCallback(INPUT, this, true)
    }

    fun stop() {
        synchronized(this) {
            isAlive = false
            callbackExist = BooleanArray(3)
        }
    }
}
