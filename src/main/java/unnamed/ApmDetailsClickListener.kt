/*
 * On click, takes the first entry of the startup reporter's snapshot and shows it as JSON in the
 * APM details view; an empty snapshot shows nothing.
 */
package unnamed

import android.view.View

object ApmDetailsClickListener: View.OnClickListener {

    override fun onClick(view: View) {
        val map = StartupReporter.reporterLazy.value.snapshot2()
        val item = map.values.firstOrNull() ?: return
        DebugViewApiHolder.debugViewApi.showApmDetails(
            HamsterContext.context,
            item.toPrintJson()
        )
    }
}
