/*
 * On click, asks the hosting SelectPromotionActivity to show its important note with argument 0.
 * Under any other host, or when detached, the click does nothing.
 */
package unnamed

import android.view.View
import com.dornelia.foody.nowmerchant.ui.home.promotion.discount.selectpromotion.SelectPromotionActivity

class SelectPromotionClickListener(val owner: SelectPromotionFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        SelectPromotionFragment.INITIAL_INDEX
        if (owner.activity is SelectPromotionActivity) {
            val activity = owner.activity as SelectPromotionActivity
            activity.showImportantNote(0.toByte())
        }
    }
}
