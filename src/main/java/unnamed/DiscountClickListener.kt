/*
 * Handles a click for the fragment: a promotion type of zero navigates back, and any other type
 * opens the discount screen for that type.
 */
package unnamed

import android.view.View
import com.dornelia.foody.nowmerchant.ui.home.promotion.discount.DiscountActivity

class DiscountClickListener(val discountNoteFragment: DiscountNoteFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        with(discountNoteFragment) {
            if (promotionType == 0.toByte()) UIUtils.navigateBack(this)
            else {
                DiscountActivity.startDiscount(activity, promotionType)
            }
        }
    }
}
