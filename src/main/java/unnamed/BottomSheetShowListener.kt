/*
 * When a bottom sheet dialog is shown, sets the sheet's peek height to its laid-out height, so the
 * collapsed state shows the whole sheet. The dialog's own design_bottom_sheet view is found, and
 * its CoordinatorLayout parent supplies the view that gets relaid out.
 */
package unnamed

import android.content.DialogInterface
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dornelia.foody.nowmerchant.R

object BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        // Any failure is swallowed and leaves the sheet unchanged, for example a dialog that is
        // not a BottomSheetDialog, or a missing sheet whose null parent fails the
        // CoordinatorLayout cast.
        try {
            val bottomSheetDialog = di as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val coordinatorLayout = bottomSheet?.parent as CoordinatorLayout
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            // The sheet's current height becomes the peek height, then the coordinator's parent lays out again.
            bottomSheetBehavior.setPeekHeight(bottomSheet.height)
            coordinatorLayout.parent.requestLayout()
        } catch (e: Exception) {
            // ignore
        }
    }
}
