/*
 * Click handler that, for an EditableFieldRow item, shows a tip popup anchored below the clicked
 * view. It then passes the row's noResultCode to the holder's callback when that callback is a
 * WithdrawView.
 */
package unnamed

import android.view.View
import android.view.View.OnClickListener
import android.widget.TextView
import com.dornelia.foody.nowmerchant.R

internal class InfoPopupClickListener(private val item: BaseEventHandler?,
                                      private val host: WheelItemViewHolder) : OnClickListener {

    override fun onClick(view: View) {
        if (item is EditableFieldRow) {
            // maxLength is used here as a string resource id for the tip text; when it is null,
            // neither the popup nor the callback happens.
            val desc = item.maxLength
            if (desc != null) {
                with(TipPopupWindow(view.context)) {
                    val popupContent = View.inflate(view.context, R.layout.view_info_popup, null)
                    setContent(popupContent)
                    isOutsideTouchable = true
                    isFocusable = true
                    elevation = view.context.resources.getDimension(R.dimen.margin_tiny)
                    (popupContent as? TextView)?.setText(desc)
                    showAsDropDown(view)
                }
                (host.callback as? WithdrawView)?.showProgress(item.noResultCode)
            }
        }
    }

}
