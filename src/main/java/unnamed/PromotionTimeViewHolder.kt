/*
 * Drives a promotion form row with a name field, start and end times, and a menu toggle. The
 * constructor wires name edits and both time clicks to listeners. It also uses the type byte to
 * choose the tip text and to decide whether the menu group and the toggle callback are set up.
 * bind then fills the views from a PromotionDateNameItem.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.view.ToggleStateView
import java.lang.ref.WeakReference

class PromotionTimeViewHolder(
        itemView: View, type: Byte, listener: WalletActionCallback
) :
        BaseViewHolder5(itemView) {
    private val startTimeView: TextView = itemView.findViewById(R.id.tv_start_time)
    private val endTimeView: TextView = itemView.findViewById(R.id.tv_end_time)
    private val nameInput: TextView = itemView.findViewById(R.id.et_promotion_name)
    private val toggleView: ToggleStateView = itemView.findViewById(R.id.toggle_view)
    /**
     * Held weakly, so name-change reports stop silently once the listener has been collected.
     */
    val listenerRef = WeakReference(listener)

    init {
        nameInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke sends the whole current text with code 1.
                listenerRef.get()?.showMessage(s.toString(), 1)
            }
        })
        // Both time views hand this holder to their click listener classes.
        startTimeView.setOnClickListener(AccountClickListener(this))
        endTimeView.setOnClickListener(DismissOnClickListener(this))
        val tipView: TextView = itemView.findViewById(R.id.tv_tips)
        val menuItemGroup: Group = itemView.findViewById(R.id.group_discount_all_menu)
        // This local finds the same id as the toggleView field, so the type-5 callback lands on
        // the view that bind later updates.
        val toggleView: ToggleStateView = itemView.findViewById(R.id.toggle_view)
        // Types 1 and 4 join three tip strings with spaces. Type 5 uses one tip and shows the menu
        // group. Any other type hides both the tip and the group.
        StringBuilder().let { builder ->
            when (type.toInt()) {
                1 -> {
                    menuItemGroup.visibility = View.GONE
                    builder.append(getHolderString(R.string.fd_promotion_all_user_tip_one))
                            .append(" ")
                            .append(getHolderString(R.string.fd_promotion_all_user_tip_two))
                            .append(" ")
                            .append(getHolderString(R.string.fd_promotion_all_user_tip_three))
                }
                4 -> {
                    menuItemGroup.visibility = View.GONE
                    builder.append(getHolderString(R.string.fd_promotion_frame_tip_one))
                            .append(" ")
                            .append(getHolderString(R.string.fd_promotion_frame_tip_two))
                            .append(" ")
                            .append(getHolderString(R.string.fd_promotion_frame_tip_three))
                }
                5 -> {
                    menuItemGroup.visibility = View.VISIBLE
                    builder.append(getHolderString(R.string.fd_promotion_price_slash_tip))
                    // Only type 5 reports toggle changes; ToggleStateCallback holds the listener
                    // directly rather than through listenerRef.
                    toggleView.callback = ToggleStateCallback(listener)
                }
                else -> {
                    menuItemGroup.visibility = View.GONE
                    tipView.visibility = View.GONE
                }
            }
            // For other types this sets empty text on the already hidden tip view.
            tipView.text = builder
        }
    }

    override fun bind(item: TypedItem4) {
        (item as? PromotionDateNameItem)?.apply {
            nameInput.text = name
            nameInput.isEnabled = isEditName
            // selectSide receives the inverse of isAllMenu.
            toggleView.selectSide(!isAllMenu)
            setTimeText(startTimeView, start)
            setTimeText(endTimeView, end)
        }
    }

    /**
     * The row counts as selectable only while the name input has focus.
     */
    override fun isSelectable(): Boolean = nameInput.isFocused

    fun setTimeText(view: TextView, time: Long) {
        // A positive time is formatted in the new_black colour. Zero or a negative value shows the
        // select-time prompt in new_black_30.
        if (time > 0) {
            // Any exception or null formatter yields empty text instead of failing the bind.
            view.text = runCatching {
                AppDateFormatter.getDateTimeFormat().get()?.format(time)
            }.getOrNull().orEmpty()
            view.setTextColor(getHolderColor(R.color.new_black))
        } else {
            view.setText(R.string.fd_select_time)
            view.setTextColor(getHolderColor(R.color.new_black_30))
        }
    }
}
