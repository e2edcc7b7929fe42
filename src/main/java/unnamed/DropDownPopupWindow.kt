package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow

/**
 * A popup shown under its anchor. The content view set with setContentLayout sits in the
 * container of layoutBinding and is kept as customView.
 */
class DropDownPopupWindow(val context: Context) : PopupWindow(context) {

    class LayoutBinding(val container: FrameLayout)

    val layoutBinding = LayoutBinding(FrameLayout(context))

    var customView: View? = null
        private set

    init {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        contentView = layoutBinding.container
    }

    fun setContentLayout(view: View) {
        layoutBinding.container.removeAllViews()
        layoutBinding.container.addView(view)
        customView = view
    }
}
