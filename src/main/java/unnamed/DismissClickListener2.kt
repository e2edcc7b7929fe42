/*
 * On click, dismisses the owner fragment's dialog; does nothing when the dialog is null.
 */
package unnamed

import android.view.View

class DismissClickListener2(val owner: JoinPromotionFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        owner.dialog?.dismiss()
    }
}
