/*
 * Runs one of four debug actions chosen by an integer id fixed at construction. Three actions open
 * a debug screen for the current host through the shared debugViewApi. The fourth exports logs in
 * a global coroutine on the IO dispatcher. Menus use the four prebuilt companion instances instead
 * of creating listeners.
 */
package unnamed

import android.view.View

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * actionId is expected to be one of the four private constants; construction does no check on it.
 */
class DebugMenuClickListener(@JvmField val actionId: Int) : View.OnClickListener {
    companion object {
        private const val APM_ACTION = 0
        private const val NET_ACTION = 1
        private const val CPU_ACTION = 2
        private const val LAUNCH_ACTION = 3

        /**
         * Shared singleton listeners, one per action, so a menu can attach them without allocating
         * per view.
         */
        @JvmField
        val APM_LISTENER = DebugMenuClickListener(APM_ACTION)

        @JvmField
        val NET_LISTENER = DebugMenuClickListener(NET_ACTION)

        @JvmField
        val CPU_LISTENER = DebugMenuClickListener(CPU_ACTION)

        @JvmField
        val LAUNCH_LISTENER = DebugMenuClickListener(LAUNCH_ACTION)
    }

    override fun onClick(v: View?) {
        when (actionId) {
                APM_ACTION -> {
                    DebugViewApiHolder.debugViewApi.showApmProblems(DebugViewHost.current())
                }
                NET_ACTION -> {
                    DebugViewApiHolder.debugViewApi.showNetInfo(DebugViewHost.current())
                }
                CPU_ACTION -> {
                    DebugViewApiHolder.debugViewApi.showCpuInfo(DebugViewHost.current())
                }
                LAUNCH_ACTION -> {
                    // GlobalScope is tied to no screen, so the export keeps running if the view
                    // goes away, and the click returns at once.
                    GlobalScope.launch(HamsterDispatchers.ioDispatcher) {
                        exportHamsterLogs()
                    }

                }
                else -> throw NullPointerException()
        }
    }
}
