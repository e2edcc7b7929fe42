/*
 * Turns frame-drop measurements into an FpsEvent and delivers it to every listener of the
 * tracker's evilFrameObserver. Delivery runs in a coroutine on the tracker's scope.
 */
package unnamed

import com.dalveren.hamster.base.pagestack.UIStackState
import kotlinx.coroutines.launch

class FrameDropReporter(val tracker: FpsTracker) : ValuesListener {

    override fun onValuesUpdated(
        dropCount: Int,
        queueingCost: Long?,
        inputCost: Long?,
        animCost: Long?,
        traversalCost: Long?,
    ) {
        // The UI stack state is read before the coroutine is launched
        val currentUiStack: UIStackState = ActivityLifecycleTracker.stackMonitor.stackState

        // The stack state is captured at the moment of the drop. resumedPage, by contrast, is read
        // later inside the coroutine.
        tracker.scope.launch {
            // names.second and names.first fill the seventh and last event fields.
            val names = tracker.resolvePageNames(currentUiStack)
            tracker.fpsApi.evilFrameObserver.notifyListeners { fn ->
                fn(
                    FpsEvent(
                        dropCount,
                        queueingCost?.let { it / 1000000 },
                        inputCost?.let { it / 1000000 },
                        animCost?.let { it / 1000000 },
                        traversalCost?.let { it / 1000000 },
                        currentUiStack.value,
                        names.second,
                        ActivityLifecycleTracker.stackMonitor.resumedPage,
                        names.first,
                    ),
                )
            }
        }
    }
}
