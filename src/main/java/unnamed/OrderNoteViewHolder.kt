/*
 * Binds an order-note list item: an alert line chosen from pending-change flags, the reconfirm
 * timeout or rain mode, plus the customer note, the now note and a cutlery choice. Taps on the
 * cutlery label, and on the alert line in rain mode only, go through onClick to the callback's
 * showAnchor with the tapped view. bind sets visibility, text and styling on every call, so a
 * recycled holder keeps nothing from its previous item.
 */
package unnamed

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.view.ExpandableTextView

class OrderNoteViewHolder(
    itemView: View,
    val callback: OrderActionView
) : AbstractItemHolder(itemView), View.OnClickListener {

    val customerNoteValue = itemView.findViewById(R.id.tv_customer_note_value) as ExpandableTextView
    val customerNoteLabel = itemView.findViewById(R.id.tv_customer_note) as TextView
    val nowNoteLabel = itemView.findViewById(R.id.tv_now_note) as TextView
    val nowNoteValue = itemView.findViewById(R.id.tv_now_note_value) as ExpandableTextView
    val cutlery = itemView.findViewById(R.id.tv_cutlery) as TextView
    val extraInfo = itemView.findViewById(R.id.tv_extra_info) as TextView
    val notesContainer = itemView.findViewById(R.id.container_notes) as View

    /**
     * Colons are appended once here rather than in bind, so rebinding a recycled holder does not
     * stack them.
     */
    init {
        cutlery.setOnClickListener(this)
        customerNoteLabel.append(":")
        nowNoteLabel.append(":")
    }

    override fun onClick(v: View?) {
        if (v == null) return
        when(v.id) {
            R.id.tv_cutlery, R.id.tv_extra_info -> callback.showAnchor(v)
        }
    }

    override fun bind(wrapper: BaseAdapterItem) {
        // Items that are not an OrderNoteUpdate return early and leave the views unchanged.
        with(wrapper as? OrderNoteUpdate ?: return) {
            extraInfo.run {
                // Flag 1 or 3 together with flag 2 picks the combined text. Flag 1 or 3 alone
                // picks the out-of-stock text, and flag 2 alone the price text. A positive value
                // with none of these gets the plain waiting text. All of these outrank the timeout
                // and rain-mode messages.
                if(pendingChangeFlags > 0) {
                    // SHOW RED ALERT LABEL
                    text = when {
                        (OrderUtils.isFlagSet(pendingChangeFlags, 1)
                                or OrderUtils.isFlagSet(pendingChangeFlags, 3))
                            and
                            OrderUtils.isFlagSet(pendingChangeFlags, 2) -> {
                            UIUtils.getHolderString(this@OrderNoteViewHolder, R.string.fd_oos_and_price_changed)
                        }
                        OrderUtils.isFlagSet(pendingChangeFlags, 1)
                                or OrderUtils.isFlagSet(pendingChangeFlags, 3) -> {
                            UIUtils.getHolderString(this@OrderNoteViewHolder, R.string.fd_oos_and_waiting_confirm)
                        }
                        OrderUtils.isFlagSet(pendingChangeFlags, 2) -> {
                            UIUtils.getHolderString(this@OrderNoteViewHolder, R.string.fd_price_changed_and_waiting_confirm)
                        }
                        else -> {
                            UIUtils.getHolderString(this@OrderNoteViewHolder, R.string.fd_waiting_confirm_alert)
                        }
                    }

                    UIUtils.setEndDrawable(this, 0)
                } else if (assigningTimeout) {
                    text = UIUtils.getViewString(this, R.string.fd_awaiting_for_user_reconfirm)
                    UIUtils.setEndDrawable(this, 0)
                } else if (rainMode) {
                    text = UIUtils.getViewString(this, R.string.fd_rain_mode_message)
                    UIUtils.setEndDrawable(this, R.drawable.ic_info)
                } else {
                    text = ""
                }
                // Only the final else leaves the text empty, so only that case hides the line.
                visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
                // Clearing the listener outside rain mode stops a recycled view from still opening
                // the anchor.
                setOnClickListener(if (rainMode) this@OrderNoteViewHolder else null)
            }
            // removePlastic false still counts as content, and only null hides the cutlery label.
            if(customerNote.isNullOrEmpty() && nowNote.isNullOrEmpty() && removePlastic == null) {
                notesContainer.visibility = View.GONE
            } else {
                notesContainer.visibility = View.VISIBLE
                customerNoteValue.visibility = if(customerNote.isNullOrEmpty()) View.GONE else View.VISIBLE
                customerNoteValue.text = customerNote
                nowNoteValue.visibility = if(nowNote.isNullOrEmpty()) View.GONE else View.VISIBLE
                nowNoteValue.text = nowNote
                nowNoteLabel.visibility = nowNoteValue.visibility
                cutlery.visibility = if(removePlastic == null) View.GONE else View.VISIBLE

                // The current choice is also kept in the view's tag, which showAnchor receives
                // along with the view.
                cutlery.tag = removePlastic
                removePlastic?.apply {
                    // true shows the no-cutlery text and false the cutlery text.
                    cutlery.text = UIUtils.getHolderString(this@OrderNoteViewHolder, if (this) R.string.fd_no_cutlery else R.string.fd_cutlery)
                }
                // The customer label is shared: it stays visible for the cutlery choice even when
                // the customer note is empty.
                customerNoteLabel.visibility = if(cutlery.visibility == View.VISIBLE || customerNoteValue.visibility == View.VISIBLE)
                    View.VISIBLE else View.GONE
            }
            // Both branches restyle the same views, so a highlighted item's colours and text
            // styles never carry over to a plain one when the view is reused.
            if (highlight) {
                itemView.setBackgroundColor(UIUtils.getHolderColor(this@OrderNoteViewHolder, R.color.new_yellow))
                notesContainer.background = UIUtils.getHolderDrawable(this@OrderNoteViewHolder, R.drawable.bg_brown_radius)
                cutlery.background = UIUtils.getHolderDrawable(this@OrderNoteViewHolder, R.drawable.shape_brown_only_border)
                cutlery.setTextColor(UIUtils.getHolderColor(this@OrderNoteViewHolder, R.color.txt_red))
                customerNoteLabel.setTextAppearance(R.style.TextSmallBrown)
                nowNoteLabel.setTextAppearance(R.style.TextSmallBrown)
                nowNoteValue.setTextAppearance(R.style.TextSmallBrown)
                customerNoteValue.setTextAppearance(R.style.TextSmallBrown)
            } else {
                itemView.setBackgroundColor(UIUtils.getHolderColor(this@OrderNoteViewHolder, R.color.bg_white))
                notesContainer.background = null
                cutlery.background = UIUtils.getHolderDrawable(this@OrderNoteViewHolder, R.drawable.shape_brown_only_border_gray)
                cutlery.setTextColor(UIUtils.getHolderColor(this@OrderNoteViewHolder, R.color.txt_brown))
                customerNoteLabel.setTextAppearance(R.style.TextBlack14)
                nowNoteLabel.setTextAppearance(R.style.TextBlack14)
                nowNoteValue.setTextAppearance(R.style.TextBlack14O50)
                customerNoteValue.setTextAppearance(R.style.TextBlack14O50)
            }
            // Bold is applied after setTextAppearance, which can replace the typeface with the one
            // from the style.
            customerNoteLabel.setTypeface(null, Typeface.BOLD)
            nowNoteLabel.setTypeface(null, Typeface.BOLD)
        }
    }
}
