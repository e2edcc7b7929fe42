/*
 * Holds the process-wide running state and moves it through UNINITIALIZED, INITIALIZING,
 * INITIALIZED and RUNNING as events arrive, matched by their ordinal. Event 3 sets EXITED from any
 * state. Each step uses compare-and-set, so only the caller that finds the expected state
 * succeeds, and the listeners then receive the new state in list order.
 */
package unnamed

import com.dalveren.hamster.base.apm.api.state.HamsterRunningState
import com.dalveren.hamster.base.log.HamsterLog
import com.dalveren.hamster.core.workflow.HamsterRunningEvent
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference

/**
 * to save [HamsterRunningState] and notify it's state change
 * guarantee the stability of the [HamsterRunningState] state machine
 */
internal object RunningEventDispatcher {

    val state = AtomicReference(HamsterRunningState.UNINITIALIZED)
    val orderlyListeners = CopyOnWriteArrayList<(HamsterRunningState) -> Unit>()

    /**
     * If the current state is not expectState, the error is thrown once
     * AppContextHolder3.initialized is true and otherwise only logged with its stack; either way,
     * no listener is called.
     */
    fun transitionState(expectState: HamsterRunningState, to: HamsterRunningState) {
        if (state.compareAndSet(expectState, to)) {
            orderlyListeners.forEach { it.invoke(to) }
        } else {
            val error = IllegalStateException(
                "[HamsterRunningState] can't convert state from[$expectState] to[$to]",
            )
            if (AppContextHolder3.initialized) {
                throw error
            } else {
                HamsterLog.errorWithStack("HamsterError", error)
            }
        }
    }

    fun onEvent(event: HamsterRunningEvent) {
        // events are matched by their declaration order
        when (event.ordinal) {
            0 ->
                transitionState(HamsterRunningState.UNINITIALIZED, HamsterRunningState.INITIALIZING)

            1 ->
                transitionState(HamsterRunningState.INITIALIZING, HamsterRunningState.INITIALIZED)

            2 ->
                transitionState(HamsterRunningState.INITIALIZED, HamsterRunningState.RUNNING)

            3 -> {
                state.set(HamsterRunningState.EXITED)
                orderlyListeners.forEach { it.invoke(HamsterRunningState.EXITED) }
            }
        }
    }
}
