package unnamed

import android.view.View
import android.widget.TextView
import com.dornelia.foody.nowmerchant.R
import java.lang.ref.WeakReference

/**
 * Restaurant row of the promotion editor; its remove button reports the row to the listener.
 */
class TitleViewHolder(itemView: View, listener: WalletActionCallback) : BaseViewHolder5(itemView) {
    private val nameView: TextView = itemView.findViewById(R.id.tv_name)
    val listenerRef: WeakReference<WalletActionCallback>? = WeakReference(listener)

    init {
        itemView.findViewById<View>(R.id.iv_remove).setOnClickListener(WeakClickListener(this))
    }

    override fun bind(item: TypedItem4) {
        (item as? PromotionRestaurantItem)?.let { nameView.text = it.name }
    }

    override fun isSelectable(): Boolean = false
}
