/*
 * Screen showing a fixed list of three promotion options in a vertical list under an action bar
 * and a banner image. onViewCreated fills a local list that both the adapter and its
 * PromotionOptionClickListener use. Banner taps go to SelectPromotionClickListener, and the nav
 * button goes back. inflateBinding builds the binding by hand.
 */
package unnamed


import androidx.viewbinding.ViewBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar
import com.dornelia.foody.nowmerchant.ui.home.promotion.discount.selectpromotion.SelectPromotionPresenter

class SelectPromotionFragment : BaseViewFragment<SelectPromotionBinding, SelectPromotionPresenter>(), FdActionBar.FdActionBarListener {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same list instance goes to the click listener and, once filled, into the adapter
        // items, so both see the three entries.
        val promotions = mutableListOf<PromotionInfo>()
        binding.actionBar.setActionListener(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        val promotionSelectAdapter = PromotionSelectAdapter(PromotionOptionClickListener(this, promotions))
        binding.recyclerView.adapter = promotionSelectAdapter
        promotions.add(PromotionInfo(1, false))
        promotions.add(PromotionInfo(4, true))
        promotions.add(PromotionInfo(5, true))
        // The adapter's items are replaced wholesale rather than merged with earlier contents.
        promotionSelectAdapter.items.clear()
        promotionSelectAdapter.items.addAll(promotions)
        promotionSelectAdapter.notifyDataSetChanged()

        binding.ivBanner.setOnClickListener(SelectPromotionClickListener(this))
    }
    override fun createPresenter(): SelectPromotionPresenter =
        SelectPromotionPresenter(this)
            .apply {
                // Injection runs on the new presenter before it is returned.
                FoodyApp.instance.getUserComponent().inject(this)
            }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SelectPromotionBinding {
        val view = inflater.inflate(R.layout.fragment_select_promotion, container, false)
        // missingId moves to each view just before it is looked up, so the exception names the
        // first required view not found.
        var missingId = com.dalveren.shpssdk.R.id.action_bar
        val actionBar = view.findViewById<FdActionBar>(com.dalveren.shpssdk.R.id.action_bar)
        if (actionBar != null) {
            missingId = R.id.iv_banner
            val ivBanner = view.findViewById<ImageView>(R.id.iv_banner)
            if (ivBanner != null) {
                missingId = R.id.recycler_view
                val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
                if (recyclerView != null) {
                    // The root is cast to LinearLayout, so a layout with a different root type
                    // throws ClassCastException.
                    return SelectPromotionBinding(view as LinearLayout, actionBar, ivBanner, recyclerView)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onNavClick() {
        UIUtils.handleBackPress(this)
    }

    /**
     * Right action and title taps are ignored.
     */
    override fun onRightActionClick() {
    }

    override fun onTitleClick() {
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
