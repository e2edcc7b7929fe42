/*
 * Full-width dropdown popup that lists options and reports the chosen one when it closes. show()
 * loads the options and selection into the adapter, sizes the window from the anchor's bottom to
 * the bottom of the visible frame, and caps the list height for long lists. The adapter calls
 * onItemClick, which records the position and dismisses, and dismiss() then hands the type, option
 * and position to the listener. Because the report lives in dismiss(), any dismissal, outside
 * touches included, reports the last selected position.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dornelia.foody.nowmerchant.R

class DropOptionPopup(context: Context, val listener: ItemMoveListener) : PopupWindow(context), ActionBarHost {
    /**
     * Position reported on dismiss; set to the position given to show() and replaced on item
     * click.
     */
    var selectedPosition = 0

    var dropType: Int = 0

    val adapter: DropdownOptionAdapter

    val recyclerView: RecyclerView

    init {
        adapter = DropdownOptionAdapter(
            listener = this
        )
        contentView = View.inflate(context, R.layout.drop_option_popup_layout, null)
        recyclerView = contentView.findViewById<RecyclerView>(R.id.rv_drop_option).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@DropOptionPopup.adapter
            addItemDecoration(SimpleDividerDecoration(context))
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(
            context.getDrawable(
                R.drawable.shape_white_blue_50_border
            )
        )
        width = context.resources.displayMetrics.widthPixels
    }

    fun show(anchorView: View, showCheck: Boolean, options: List<ItemConfig>, position: Int, type: Int) {
        selectedPosition = position
        dropType = type
        adapter.apply {
            selectedIndex = position
            this.showCheck = showCheck
            this.options.apply {
                clear()
                addAll(options)
            }
            notifyDataSetChanged()
        }
        val windowVisibleDisplayFrame = Rect()
        anchorView.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame)
        val locationRect = Rect()
        anchorView.getGlobalVisibleRect(locationRect)
        // Example: a visible frame bottom of 2000 and an anchor bottom of 600 give a 1400 px tall
        // popup.
        height = windowVisibleDisplayFrame.bottom - locationRect.bottom
        setTouchInterceptor(OutsideTouchListener2(this))
        recyclerView.updateLayoutParams<ViewGroup.LayoutParams> {
            // Up to seven options wrap their content; eight or more get a fixed height of eight
            // edit_text_height dimensions, so longer lists scroll.
            if (options.size <= 7) {
                height = WindowManager.LayoutParams.WRAP_CONTENT
            } else {
                height = (8 * contentView.context.resources.getDimension(R.dimen.edit_text_height)).toInt()
            }
        }
        showAsDropDown(anchorView, 0, 0)
    }

    override fun onItemClick(position: Int) {
        selectedPosition = position
        dismiss()
    }

    override fun dismiss() {
        super.dismiss()
        // Guards an empty list or a stale position, in which case nothing is reported and only a
        // log line is written.
        if (selectedPosition in 0 until adapter.itemCount) {
            listener.onItemMoved(dropType, adapter.options[selectedPosition], selectedPosition)
        } else {
            AppLogger.logInfo("DropOptionsPopup") { "selected pos out of bounds" }
        }
    }
}
