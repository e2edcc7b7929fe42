/*
 * Lists the promotion types to choose from. Each row shows a label, a sub-label, a tinted icon and
 * a new badge. Rows are inflated with a binding built by hand, and all rows share the one click
 * listener passed in.
 */
package unnamed

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

class PromotionSelectAdapter(private val listener: View.OnClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public and mutable. Nothing in this adapter calls a notify method, so a caller that changes
     * the list must notify the adapter itself.
     */
    val items = mutableListOf<PromotionInfo>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder either returns an ItemViewHolder or throws.
        val viewHolder = holder as ItemViewHolder
        val item = items[position]

        // Types other than 1, 4 and 5 match no branch, so the labels and tint stay as the recycled
        // holder last had them.
        when (item.promotionType) {
            1.toByte() -> {
                viewHolder.binding.tvLabel.setText(R.string.fd_promotion_all_user)
                viewHolder.binding.tvSubLabel.setText(R.string.fd_promotion_all_user_sub_content)
                // Clearing the tint shows the icon in its own colors, since a recycled holder may
                // still carry a green or yellow tint.
                viewHolder.binding.ivPromotionType.imageTintList = null
            }

            4.toByte() -> {
                viewHolder.binding.tvLabel.setText(R.string.fd_discount_frame_label)
                viewHolder.binding.tvSubLabel.setText(R.string.fd_promotion_frame_sub_content)
                // The color is resolved from the row's context on every bind.
                viewHolder.binding.ivPromotionType.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        viewHolder.itemView.context,
                        R.color.color_promotion_green
                    )
                )
            }
            5.toByte() -> {
                viewHolder.binding.tvLabel.setText(R.string.fd_promotion_price_slash)
                viewHolder.binding.tvSubLabel.setText(R.string.fd_promotion_price_slash_sub_content)
                viewHolder.binding.ivPromotionType.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        viewHolder.itemView.context,
                        R.color.color_promotion_yellow
                    )
                )
            }
        }

        // Set on every bind, so the badge is hidden again when a recycled row gets an item that is
        // not new.
        viewHolder.binding.tvNew.isVisible = item.isNew
    }

    /**
     * viewType is ignored, so every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The parent is passed so its layout params apply, and attachToRoot is false because the
        // RecyclerView attaches the row itself.
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_select_promotion, parent, false)
        // missingId always names the lookup in progress, so a failure reports that exact view. For
        // example, if tv_label is absent, missingId is R.id.tv_label when the throw runs.
        var missingId = R.id.iv_promotion_type
        val ivPromotionType = view.findViewById<ImageView>(R.id.iv_promotion_type)
        if (ivPromotionType != null) {
            missingId = R.id.iv_selected
            val ivSelected = view.findViewById<ImageView>(R.id.iv_selected)
            if (ivSelected != null) {
                missingId = R.id.tv_label
                val tvLabel = view.findViewById<TextView>(R.id.tv_label)
                if (tvLabel != null) {
                    missingId = R.id.tv_new
                    val tvNew = view.findViewById<TextView>(R.id.tv_new)
                    if (tvNew != null) {
                        missingId = R.id.tv_sub_label
                        val tvSubLabel = view.findViewById<TextView>(R.id.tv_sub_label)
                        if (tvSubLabel != null) {
                            // The root view is cast to ConstraintLayout, so a layout with any
                            // other root type throws ClassCastException here.
                            val binding = ItemSelectPromotionBinding(
                                view as ConstraintLayout,
                                ivPromotionType,
                                ivSelected,
                                tvLabel,
                                tvNew,
                                tvSubLabel
                            )
                            val viewHolder = ItemViewHolder(binding)
                            // The listener receives only the clicked row view, not a position.
                            viewHolder.itemView.setOnClickListener(listener)
                            return viewHolder
                        }
                    }
                }
            }
        }
        // Reached only when a required child view is absent. getResourceName turns the id into its
        // resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Keeps the binding so onBindViewHolder can reach the views without looking them up again.
     */
    class ItemViewHolder(val binding: ItemSelectPromotionBinding) : RecyclerView.ViewHolder(binding.root)
}
