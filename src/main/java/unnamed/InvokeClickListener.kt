package unnamed

import android.view.View

/**
 * Any click forwards to onOpenReport, whichever view was clicked.
 */
class InvokeClickListener(private val action: ReportPercentViewHolder) : View.OnClickListener {
  override fun onClick(v: View) {
    action.onOpenReport.invoke()
  }
}
