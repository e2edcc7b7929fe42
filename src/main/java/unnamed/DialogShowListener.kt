/*
 * Sizes an ExpandableBottomSheetDialog once it is shown. The sheet's height is capped at
 * peekHeightRatio times the screen height, and that cap becomes the peek height, the window height
 * and the value reported to the dialog's callback. Shorter sheets peek at their full height.
 */
package unnamed

import android.content.DialogInterface
import android.view.Gravity
import android.view.ViewGroup
import com.dornelia.foody.nowmerchant.core.base.CoreApplication

class DialogShowListener(private val dialog: ExpandableBottomSheetDialog) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        val bottomSheet = dialog.bottomSheetView
        if (bottomSheet != null) {
            // This holds the screen height in pixels; for example, 2000 px with a ratio of 0.7
            // gives a cap of 1400.
            val maxWidth = CoreApplication.AppHolder.app.resources.displayMetrics.heightPixels
            val maxHeight = (maxWidth * dialog.peekHeightRatio).toInt()
            if (bottomSheet.height > maxHeight) {
                // A cap of zero or less leaves the window layout untouched, but the peek height is
                // still set to it.
                if (maxHeight > 0) {
                    dialog.window?.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        maxHeight
                    )
                    dialog.window?.setGravity(Gravity.BOTTOM)
                }
                dialog.setPeekHeight(maxHeight)
                val callback = dialog.callback
                callback?.onLevel(maxHeight)
            } else {
                dialog.setPeekHeight(bottomSheet.height)
            }
            // Once the peek height has changed, a new layout pass is requested from the sheet's
            // grandparent, but only when both its parent and grandparent exist.
            val layoutParams = bottomSheet.parent
            if (layoutParams != null) {
                val layoutParamsParent = layoutParams.parent
                if (layoutParamsParent != null) {
                    layoutParamsParent.requestLayout()
                }
            }
        }
    }
}
