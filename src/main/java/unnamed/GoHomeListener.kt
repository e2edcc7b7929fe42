/*
 * Dialog button handler that opens NewHomeActivity from the discount screen.
 * FLAG_ACTIVITY_CLEAR_TOP closes the activities stacked above an existing home instance instead of
 * pushing another one.
 */
package unnamed

import android.content.Intent
import com.dornelia.foody.nowmerchant.ui.home.promotion.discount.DiscountActivity
import com.dornelia.foody.nowmerchant.ui.newhome.NewHomeActivity

class GoHomeListener(private val activity: DiscountActivity) : ConfirmDialog.DialogButtonListener {
    override fun onClick(dialog: ConfirmDialog, which: Int) {
        val intent = Intent(activity, NewHomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        activity.startActivity(intent)
    }
}
