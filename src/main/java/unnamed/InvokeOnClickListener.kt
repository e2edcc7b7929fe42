/*
 * Forwards a view click to the owning holder's onShowHowItWork callback.
 */
package unnamed

import android.view.View

class InvokeOnClickListener(val owner: ReportPercentViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        owner.onShowHowItWork.invoke()
    }
}
