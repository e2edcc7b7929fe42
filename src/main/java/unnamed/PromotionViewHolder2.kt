package unnamed

import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import unnamed.PromotionLabels.getPromotionLabelRes
import com.dornelia.foody.nowmerchant.R

/**
 * The listener may be null, in which case branch clicks do nothing.
 */
class PromotionViewHolder2(itemView: View, val listener: ActionCallbacks2?) :
    BaseViewHolder<ListItem?>(itemView), View.OnClickListener {
    val dateInfoView: TextView = itemView.findViewById(R.id.tv_date_info)
    val dayLeftView: TextView = itemView.findViewById(R.id.tv_day_left)
    val statusView: TextView = itemView.findViewById(R.id.tv_promotion_status)
    val creatorView = itemView.findViewById<TextView>(R.id.tv_creator)
    val discountForView: TextView = itemView.findViewById(R.id.tv_discount_for)
    val applyBranchesView: TextView = itemView.findViewById(R.id.tv_apply_to_branches)
    val titleView: TextView = itemView.findViewById<TextView>(R.id.tv_promotion_title)

    override fun bindItem(data: ListItem?) {

        // Only header items are bound; any other item leaves the recycled views as they were.
        if (data == null || data.layoutId != R.layout.item_new_discount_header) {
            return
        }

        val item = data as DiscountHeaderItem

        val status = item.status
        val dayLeft = item.dayLeft

        // The status background must be a GradientDrawable, or this cast throws
        // ClassCastException.
        val background = statusView.background as GradientDrawable

        // Status codes: 2 active, 1 or 5 pending, 3 rejected, 4 expired, 6 paused
        if (status.toInt() == 2) {
            statusView.setText(R.string.fd_promotion_status_active)
            statusView.setTextColor(getHolderColor(R.color.new_green))
            background.setColor(getHolderColor(R.color.color_ebf8f0))

            dayLeftView.text = getHolderStringFormatted(
                R.string.fd_day_left, dayLeft
            )
            dayLeftView.setTextColor(getHolderColor(R.color.new_green))
        } else if (status.toInt() == 5 || status.toInt() == 1) {
            statusView.setText(R.string.fd_promotion_status_pending)
            statusView.setTextColor(getHolderColor(R.color.orange_f69113))
            background.setColor(getHolderColor(R.color.color_fcf2e7))
        } else if (status.toInt() == 3) {
            statusView.setText(R.string.fd_promotion_status_reject)
            background.setColor(getHolderColor(R.color.new_gray))
        } else if (status.toInt() == 4) {
            statusView.setText(R.string.fd_promotion_status_expired)
            statusView.setTextColor(getHolderColor(R.color.txt_black_54))
            background.setColor(getHolderColor(R.color.new_section))
        } else if (status.toInt() == 6) {
            statusView.setText(R.string.fd_paused)
            statusView.setTextColor(getHolderColor(R.color.new_red))
            background.setColor(getHolderColor(R.color.color_fff4f4))

            dayLeftView.text = getHolderStringFormatted(
                R.string.fd_day_left, dayLeft
            )
            dayLeftView.setTextColor(getHolderColor(R.color.new_red))
        } else {
            // An unknown status clears the text, so the check below hides the status view.
            statusView.text = ""
        }

        val statusText = statusView.text
        statusView.visibility =
            if ((statusText == null) || statusText.isEmpty()) View.GONE else View.VISIBLE
        // Days left is shown only for active (2) and paused (6).
        dayLeftView.visibility =
            if ((status.toInt() == 2) || (status.toInt() == 6)) View.VISIBLE else View.GONE
        // With no end time the range reads "start - unlimited", and days left is hidden even for
        // active or paused.
        if (!TextUtils.isEmpty(item.endTime)) {
            dateInfoView.text = String.format(
                "%s - %s",
                item.startTime,
                item.endTime
            )
        } else {
            dateInfoView.text = String.format(
                "%s - %s",
                item.startTime,
                itemView.context.getString(R.string.fd_unlimited)
            )
            dayLeftView.visibility = View.GONE
        }

        // Selected users applies only to promotionType 1 with objectType 3 or 4; a null objectType
        // falls through to all users unless the type is 3.
        val applyingFor: Int = if (item.promotionType.toInt() == 1 && (item.objectType?.toInt() == 3 || item.objectType?.toInt() == 4)) {
            R.string.fd_for_selected_user
        } else if (item.promotionType.toInt() == 3) {
            R.string.fd_for_new_user
        } else {
            R.string.fd_for_all_user
        }

        discountForView.setText(applyingFor)

        val numberRestaurant = item.numberRestaurant

        // Counts outside 0..1, including negatives, show the count with an arrow and are clickable
        // (for example, 3 gives fd_number_branches with "3"). Exactly 1 shows the current branch
        // with no arrow; 0 hides the row and its label.
        applyBranchesView.visibility = View.VISIBLE
        itemView.findViewById<View?>(R.id.tv_apply_to_branches_label).visibility = View.VISIBLE
        when (numberRestaurant) {
            !in 0..1 -> {
                applyBranchesView.text = itemView.context.getString(
                    R.string.fd_number_branches,
                    item.numberRestaurant.toString()
                )
                applyBranchesView.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ic_right_arrow_gray, 0
                )
                applyBranchesView.setOnClickListener(this)
            }

            1 -> {
                applyBranchesView.setText(R.string.fd_current_branch)
                applyBranchesView.setOnClickListener(null)
                applyBranchesView.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    0
                )
            }

            else -> {
                applyBranchesView.visibility = View.GONE
                itemView.findViewById<View?>(R.id.tv_apply_to_branches_label).visibility =
                    View.GONE
            }
        }

        // Status -1 hides the creator row; otherwise creator 1 reads merchant and any other value
        // reads delivery now.
        if (item.status.toInt() != -1) {
            creatorView.visibility = View.VISIBLE
            itemView.findViewById<View?>(R.id.tv_creator_label).visibility = View.VISIBLE
            if (item.creator.toInt() == 1) {
                creatorView.setText(R.string.fd_merchant)
            } else {
                creatorView.setText(R.string.fd_delivery_now)
            }
        } else {
            creatorView.visibility = View.GONE
            itemView.findViewById<View?>(R.id.tv_creator_label).visibility = View.GONE
        }

        val promotionName = item.promotionName
        // A null or empty name falls back to a label chosen by promotionType.
        if (promotionName == null || promotionName.isEmpty()) {
            titleView.setText(getPromotionLabelRes(item.promotionType))
        } else {
            titleView.text = promotionName
        }
    }

    /**
     * Reached only from the branch row, which has a click listener only for counts outside 0..1.
     */
    override fun onClick(v: View?) {
        if (listener != null) {
            listener!!.onSecondaryAction()
        }
    }
}
