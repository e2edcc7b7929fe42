/*
 * Shows one restaurant's status card in a list: the name, optional opening hours, a status label
 * with a coloured dot, a warning block and an action button. bind acts only on
 * RestaurantStatusItem data and picks one of three layouts from status. updateWarningInfo and
 * updateActionButton hide their views when given empty text, and passing "" is how bind turns them
 * off. Both clickable views report to the same TimePickerCallback, through listeners set up once
 * in init.
 */
package unnamed

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.dornelia.foody.nowmerchant.R

class ShopStatusViewHolder(itemView: View, listener: TimePickerCallback) : BaseItemViewHolder7(itemView) {
    val resNameView: TextView = itemView.findViewById(R.id.tv_res_name)
    val openingHoursView: TextView = itemView.findViewById(R.id.tv_opening_hours)
    val statusView: TextView = itemView.findViewById(R.id.tv_status)
    val viewStatusView: TextView = itemView.findViewById(R.id.tv_view_status)
    val warningInfoView: View = itemView.findViewById(R.id.view_warning_info)
    val titleView: TextView = itemView.findViewById(R.id.tv_title)
    val descriptionView: TextView = itemView.findViewById(R.id.tv_description)
    val setStatusButton: Button = itemView.findViewById(R.id.btn_set_shop_status)
    val tapAcceptOrderView: TextView = itemView.findViewById(R.id.tv_tap_accept_order)

    init {
        // The listeners are attached once, when the holder is created, not on each bind.
        setStatusButton.setOnClickListener(ViewHolderClickListener(this, listener))
        viewStatusView.setOnClickListener(HolderClickListener4(this, listener))
    }

    /**
     * Data of any other type is ignored, and the views keep whatever the previous bind set.
     */
    override fun bind(data: BaseOperationItem) {
        (data as? RestaurantStatusItem)?.apply {
            resNameView.text = this.resName
            val openTime = this.openTime
            val closeTime = this.closeTime
            // The opening-hours row shows only when both times are non-empty; if either is
            // missing, the row is hidden.
            if (openTime.isNullOrEmpty() || closeTime.isNullOrEmpty()) {
                openingHoursView.visibility = View.GONE
            } else {
                openingHoursView.text =
                    getHolderStringFormatted(
                        R.string.fd_opening_hours,
                        String.format(
                            "%s - %s",
                            AppDateFormatter.reformatApiDate(openTime),
                            AppDateFormatter.reformatApiDate(closeTime)
                        )
                    )
                openingHoursView.visibility = View.VISIBLE
            }

            // A status of -1 shows as available and 1 as busy. Any other value, 0 included, shows
            // as closed.
            when (status.toInt()) {
                -1 -> {
                    statusView.setText(R.string.fd_res_available)
                    viewStatusView.visibility = View.GONE
                    // An empty title and description hide the whole warning block.
                    updateWarningInfo("", "")
                    updateActionButton(getHolderString(R.string.fd_change_status), false)
                    statusView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.bg_circle_available, 0, 0, 0)
                }
                1 -> {
                    statusView.setText(R.string.fd_res_busy)
                    viewStatusView.visibility = View.VISIBLE
                    // The busy period, from and to reformatted, becomes the warning title above
                    // the busy description.
                    val during = getHolderStringFormatted(
                        R.string.fd_during,
                        AppDateFormatter.reformatDayTime(from),
                        AppDateFormatter.reformatDayTime(to)
                    )
                    updateWarningInfo(
                        String.format(during),
                        getHolderString(R.string.fd_busy_desc)
                    )
                    updateActionButton(getHolderString(R.string.fd_set_shop_available), true)
                    statusView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.bg_circle_busy, 0, 0, 0)
                }
                else -> {
                    statusView.setText(R.string.fd_res_closed)
                    viewStatusView.visibility = View.VISIBLE
                    // If the item allows reopening, the button offers to set the shop available.
                    // Otherwise the button is hidden and only the closed warning shows.
                    if (allowSetOpen) {
                        updateWarningInfo("", "")
                        updateActionButton(getHolderString(R.string.fd_set_shop_available), true)
                    } else {
                        updateWarningInfo("", getHolderString(R.string.fd_res_closed_warning))
                        updateActionButton("", false)
                    }
                    statusView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.bg_circle_closed, 0, 0, 0)
                }
            }
        }
    }

    fun updateActionButton(action: String, allowAcceptOrder: Boolean) {
        setStatusButton.apply {
            // An empty action hides the button. The accept-order hint is set separately from the
            // button.
            visibility = if (action.isNotEmpty()) View.VISIBLE else View.GONE
            text = action
        }
        tapAcceptOrderView.visibility = if (allowAcceptOrder) View.VISIBLE else View.GONE
    }

    fun updateWarningInfo(title: String, desc: String) {
        // The block's visibility follows desc, not title, so a title with an empty desc sits
        // inside a hidden block.
        warningInfoView.visibility = if (desc.isNotEmpty()) View.VISIBLE else View.GONE
        titleView.text = title
        titleView.visibility = if (title.isNotEmpty()) View.VISIBLE else View.GONE
        descriptionView.text = desc
    }
}
