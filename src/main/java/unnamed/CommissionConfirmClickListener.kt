package unnamed

import android.app.Dialog
import android.view.View

/**
 * Keeps the entered commission in the fragment's arguments under "_h", where the reject request
 * reads it, and selects the wrong-commission reason for a positive value.
 */
class CommissionConfirmClickListener(
    private val binding: WrongCommissionBinding,
    private val dialog: Dialog,
    private val owner: RejectOrderFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val value = binding.etInput.getValue()
        if (value > 0) {
            owner.requireArguments().putDouble("_h", value.toDouble())
            if (!owner.adapter.isChecked(4)) {
                owner.adapter.toggle(4)
            }
            owner.updateConfirmButton()
        }
        dialog.dismiss()
    }
}
