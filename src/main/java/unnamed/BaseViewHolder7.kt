package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder of the voucher form rows: binds one BaseEventHandler row and releases what it holds when
 * recycled.
 */
abstract class BaseViewHolder7(val view: View) : RecyclerView.ViewHolder(view) {

    open val item: BaseEventHandler?
        get() = null

    abstract fun bind(item: BaseEventHandler?, callback: StatusView2?)

    open fun onRecycle() {
    }
}
