/*
 * Base holder for voucher template rows; bind does nothing unless a subclass overrides it.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder6(v: View) : RecyclerView.ViewHolder(v) {
    open fun bind(
        item: VoucherTemplate?,
        callback: BaseView2
    ) {

    }
}
