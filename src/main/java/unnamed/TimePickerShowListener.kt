package unnamed

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dornelia.foody.nowmerchant.R

class TimePickerShowListener(val owner: TimeRangeFragment) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        val dialog = di as BottomSheetDialog
        // design_bottom_sheet is the Material sheet container; this step is skipped if it is not
        // found.
        dialog.findViewById<View>(R.id.design_bottom_sheet)?.let {
            BottomSheetBehavior.from(it).setState(BottomSheetBehavior.STATE_EXPANDED)
        }

        owner.view?.let {
            val paramsTimePickerFrom = it.layoutParams
            if (paramsTimePickerFrom is ViewGroup.MarginLayoutParams) {
                // Bottom margin is (screen height − view height) / 2; for example, 2000 and 800
                // give 600px.
                paramsTimePickerFrom.setMargins(
                        0,
                        0,
                        0,
                        (owner.resources.displayMetrics.heightPixels - owner.requireView().height) / 2
                )

                owner.requireView().requestLayout()
            }
        }

        // Throws if datePicker is null; loads the original start or end time depending on
        // the start flag.
        owner.datePicker!!.setDate(
                if (owner.datePicker!!.enabled) owner.mOriginStartTime.time else owner.mOriginEndTime.time
        )
    }
}
