/*
 * Opens SelectPromotionActivity from the fragment's context and logs a promotion_create_click
 * event through the presenter's analytics helper.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.view.View
import com.dornelia.foody.nowmerchant.ui.home.promotion.PromotionHistoryPresenter
import com.dornelia.foody.nowmerchant.ui.home.promotion.discount.selectpromotion.SelectPromotionActivity

/**
 * Handles promotion create click.
 */
class PromotionCreateClickListener(val view: PromotionHistoryFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val context: Context? = view.context
        // With no context, no activity starts, but the event is still logged.
        context?.startActivity(Intent(context, SelectPromotionActivity::class.java))
        val presenter = view.presenter as PromotionHistoryPresenter
        presenter.analyticsHelper.onCancel("promotion_create_click")
    }
}
