/*
 * Shows a PromotionDetailFragment that receives the launching intent's extras as its arguments; no
 * presenter is created.
 */
package com.dornelia.foody.nowmerchant.ui.home.promotion.detail

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import androidx.fragment.app.Fragment
import unnamed.PromotionDetailFragment
import unnamed.SingleFragmentActivity

class PromotionDetailActivity : SingleFragmentActivity<BasePresenter<*>?>() {

    override fun createPresenter() = null

    override fun createFragment(): Fragment {
        val bundle = intent.extras
        // Fails with an IllegalArgumentException carrying this message when the activity is
        // started with no extras.
        requireNotNull(bundle) {"Promotion required id and type"}
        return PromotionDetailFragment().apply {
            setArguments(bundle)
        }
    }

}
