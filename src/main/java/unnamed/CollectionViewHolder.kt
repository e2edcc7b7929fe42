/*
 * Collection card holder: it wires the join button to an invitation listener and sizes its root
 * either to fill the list or to a fixed card width.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

/**
 * `fullWidth` defaults to false, which gives the fixed-width card suited to a horizontally
 * scrolling list.
 */
class CollectionViewHolder(view: View, listener: ViewEventListener, private val fullWidth : Boolean = false) :
    RecyclerView.ViewHolder(view) {
    val collectionName = itemView.findViewById<TextView>(R.id.tv_collection_name)
    val collectionDesc = itemView.findViewById<TextView>(R.id.tv_collection_desc)
    val dayLeftText = itemView.findViewById<TextView>(R.id.tv_day_left)
    private val rootLayout = itemView.findViewById<View>(R.id.ly_root)
    /**
     * `discountRule` starts null and is set by whoever binds this holder.
     */
    var discountRule: DiscountRule? = null

    init {
        // The click listener receives this holder, so it can read `discountRule` and the bound
        // views when the join label is tapped.
        itemView.findViewById<View>(R.id.tv_join_collection).setOnClickListener(InvitationClickListener(listener, this))
        rootLayout.apply {
            // The safe call leaves `layoutParams` untouched when the root has none, so the width
            // is only applied if the inflated `ly_root` already has params.
            layoutParams = this.layoutParams?.apply {
                width = if (fullWidth) {
                    ViewGroup.LayoutParams.MATCH_PARENT
                } else {
                    // 260dp converted to pixels. At a density of 2.0, for example, this gives
                    // 520px.
                    UIUtils.dpToPx(260.0f).toInt()
                }
            }
        }
    }
}
