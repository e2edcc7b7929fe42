/*
 * Once the dialog is shown, finds the design_bottom_sheet view through the held dialog rather than
 * the callback argument and sets that sheet to expanded; a missing view throws at !!.
 */
package unnamed

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dalveren.shpssdk.R

class BottomSheetShowListener3(private val dialog: BottomOptionDialog) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface?) {
        val bottomSheet = this.dialog.findViewById<View>(R.id.design_bottom_sheet)!!
        BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED)
    }


}
