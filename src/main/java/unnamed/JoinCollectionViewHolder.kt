/*
 * Holds the views of one collection row and sends taps on tv_join_collection to a
 * PromotionInvitationClickListener, which receives this holder.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

class JoinCollectionViewHolder(view: View, val onJoinCollection: (DiscountRule) -> Unit) :
    RecyclerView.ViewHolder(view) {
    val tvCollectionDesc: TextView = view.findViewById(R.id.tv_collection_desc)
    val tvCollectionName: TextView = view.findViewById(R.id.tv_collection_name)
    val tvCutOffDate: TextView = view.findViewById(R.id.tv_cut_off_date)
    val tvDayLeft: TextView = view.findViewById(R.id.tv_day_left)
    val tvPeriod: TextView = view.findViewById(R.id.tv_period)

    /**
     * Starts null and is not set anywhere in this class, so it has to be assigned from outside the
     * holder.
     */
    var collection: DiscountRule? = null

    init {
        // The listener is created once per holder, not once per bind.
        view.findViewById<View>(R.id.tv_join_collection).setOnClickListener(PromotionInvitationClickListener(this))
    }
}
