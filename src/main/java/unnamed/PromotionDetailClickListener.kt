/*
 * Handles a click on a promotion history row. It maps the row to its promotion, opens the detail
 * screen with request code 4130, and logs a promotion_detail_click event.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.dornelia.foody.nowmerchant.ui.home.promotion.PromotionHistoryPresenter
import com.dornelia.foody.nowmerchant.ui.home.promotion.detail.PromotionDetailActivity

class PromotionDetailClickListener(val fragment: PromotionHistoryFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        // Throws if the binding is null or of another type.
        val binding = fragment.binding!! as FragmentPromotionHistoryBinding
        val position = binding.recyclerView.getChildLayoutPosition(v)
        // getOrNull maps an invalid position, such as -1 for a detached view, to null, which skips
        // navigation and logging.
        val promotion = fragment.promotionAdapter.items.getOrNull(position)
        promotion?.let {
            val id = promotion.id
            val promotionType = promotion.promotionType
            val intent = Intent(fragment.context, PromotionDetailActivity::class.java)
            // The id and the promotion type travel under the extra keys "c" and "b".
            intent.putExtra("c", id)
            intent.putExtra("b", promotionType)
            fragment.startActivityForResult(intent, 4130)
            val promotionHistoryPresenter = fragment.presenter as PromotionHistoryPresenter
            promotionHistoryPresenter.analyticsHelper.onCancel("promotion_detail_click")
        }
    }

}
