/*
 * Handles a tap on a promotion row. The first tap for a given promotion type shows its important
 * note and records this under promotion_guide_flags in preferences. Every later tap for that type
 * opens the discount screen directly.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.ui.home.promotion.discount.DiscountActivity
import com.dornelia.foody.nowmerchant.ui.home.promotion.discount.selectpromotion.SelectPromotionActivity
import com.dornelia.foody.nowmerchant.ui.home.promotion.discount.selectpromotion.SelectPromotionPresenter

class PromotionOptionClickListener(
        private val fragment: SelectPromotionFragment,
        private val list: MutableList<PromotionInfo>) : View.OnClickListener {
    override fun onClick(v: View) {
        val recyclerView = fragment.binding!!.recyclerView
        // The position comes from the tapped view, and a tap that resolves to NO_POSITION is
        // ignored.
        val position = recyclerView.getChildAdapterPosition(v)
        if (position != RecyclerView.NO_POSITION) {
            val promotionBean = list[position]
            val type = promotionBean.promotionType
            // For example, type 3 gives mask 8, which is binary 1000.
            val indexValue = 1 shl type.toInt()
            val needShowGuide = (fragment.presenter as SelectPromotionPresenter).dataCache.preferences.getInt("promotion_guide_flags", 0)
            // Each promotion type has one bit; a cleared bit means its guide was not shown yet
            val notShownYet: Boolean = ((needShowGuide and indexValue) == 0)
            if (notShownYet) (fragment.presenter as SelectPromotionPresenter).dataCache.preferences.edit().putInt("promotion_guide_flags", needShowGuide or indexValue).apply()
            if (notShownYet) (fragment.activity as? SelectPromotionActivity)?.showImportantNote(type) else DiscountActivity.startDiscount(fragment.activity, type)
        }
    }
}
