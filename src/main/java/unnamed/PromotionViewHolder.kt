/*
 * RecyclerView holder that looks up a promotion row's name, condition, time, left and right text,
 * type icon and creator views once at construction. Binding code then reuses them without repeated
 * findViewById calls.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

class PromotionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val promotionName: TextView = itemView.findViewById(R.id.tv_promotion_name)

    val promotionCondition: TextView = itemView.findViewById(R.id.tv_promotion_condition)

    val time: TextView = itemView.findViewById(R.id.tv_time)

    val promotionLeft: TextView = itemView.findViewById(R.id.tv_promotion_left)

    val promotionRight: TextView = itemView.findViewById(R.id.tv_promotion_right)

    val promotionTypeIcon: ImageView = itemView.findViewById(R.id.iv_promotion_type)

    val creator: TextView = itemView.findViewById(R.id.tv_creator)
}
