/*
 * Binds an operation score title item into a view holder whose root view is a TextView. The text
 * is chosen by the item's status code and formatted with the item's total.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.dornelia.foody.nowmerchant.R

class MetricViewHolder(view: View) : BaseSectionViewHolder(view) {

    override fun bindItem(item: ItemViewModel) {
        (item as OperationScoreTitleItem).also {
            (itemView as TextView).let {titleTV ->
                titleTV.text = titleTV.context.run {
                    val total = it.totalItem
                    // Status 1 picks the good text, 2 the improve text and 3 the severe text. For
                    // example, status 3 with a total of 4 formats the severe string with 4, and
                    // any other code leaves the title empty.
                    when (it.status) {
                        1.toByte() -> getString(R.string.fd_metric_good, total)
                        3.toByte() -> getString(
                                R.string.fd_metric_severe,
                                total
                        )
                        2.toByte() -> getString(R.string.fd_metric_improve, total)
                        else -> ""
                    }
                }
            }
        }
    }
}
