/*
 * When the time-range bottom sheet opens, it expands fully, the picker is lifted by a bottom
 * margin, and the dialog's date is loaded from the fragment's state.
 */
package unnamed

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalveren.shpssdk.R

class BottomSheetShowListener2(private val fragment: OosTimeRangeFragment) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        val dialogDF = dialog as BottomSheetDialog
        val bottomSheet = dialogDF.findViewById<View>(R.id.design_bottom_sheet)
        bottomSheet?.let {
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
        val params = fragment.pickerView?.layoutParams

        (params as? ViewGroup.MarginLayoutParams)?.apply {
            // The bottom margin is half the leftover screen height; for example, a 2000 px screen
            // and an 800 px container give 600 px.
            setMargins(0, 0, 0, (fragment.resources.displayMetrics.heightPixels - fragment.pickerContainer().height) / 2)
            fragment.pickerContainer().requestLayout()
        }
        // An enabled mTimeDialog shows the start time; otherwise it shows the original end time.
        fragment.mTimeDialog!!.setDate(if (fragment.mTimeDialog!!.isEnabled) fragment.startCalendar.time else fragment.mOriginEndTime.time)

    }
}
