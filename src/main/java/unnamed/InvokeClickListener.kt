/*
 * Turns any click on the view into a call to the holder's onOpenReport function.
 */
package unnamed

import android.view.View

class InvokeClickListener(private val holder: ReportPercentViewHolder) : View.OnClickListener {
  override fun onClick(v: View) {
    holder.onOpenReport.invoke()
  }
}
