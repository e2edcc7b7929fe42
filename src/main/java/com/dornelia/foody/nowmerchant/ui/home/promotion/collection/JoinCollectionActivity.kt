/*
 * Hosts one of three promotion-collection fragments in the content container, chosen by the
 * "open_screen" byte extra. startForResult launches it from a fragment with value 2, passing the
 * campaign, the edit flag and the detail flag as extras. The result returns to that fragment under
 * the given request code.
 */
package com.dornelia.foody.nowmerchant.ui.home.promotion.collection

import android.content.Intent
import android.os.Bundle
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import unnamed.CollectionDetailFragment
import unnamed.CollectionListFragment
import androidx.fragment.app.Fragment
import unnamed.FragmentHostActivity
import unnamed.JoinPromotionFragment
import unnamed.PromotionCampaign

class JoinCollectionActivity : FragmentHostActivity<BasePresenter<*>?>() {

    companion object {
        fun startForResult(fragment: Fragment,
                           invitation: PromotionCampaign,
                           requestCode: Int,
                           isEdit: Boolean,
                           isNeedGetDetail: Boolean
        ) {
            fragment.startActivityForResult(Intent(fragment.requireContext(), JoinCollectionActivity::class.java).also {
                it.putExtra("open_screen", 2.toByte())
                it.putExtra("a", invitation)
                it.putExtra("is_edit_mode", isEdit)
                it.putExtra("is_need_promotion_detail", isNeedGetDetail)
            }, requestCode)
        }
    }

    override fun createPresenter() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs only on first creation. After recreation the fragment manager restores the
        // existing fragment, and adding it again would stack a second one.
        if (savedInstanceState == null) {
            // A missing or unknown value, such as the default 0, adds no fragment.
            when (intent.getByteExtra("open_screen", 0)) {
                1.toByte() -> addFragment(android.R.id.content, CollectionListFragment())
                // The whole extras bundle, including the campaign and both flags, becomes the
                // fragment's input. With no extras, nothing is added.
                2.toByte() -> intent.extras?.let {
                    addFragment(android.R.id.content, JoinPromotionFragment.newInstance(it))
                }
                3.toByte() -> {
                    addFragment(android.R.id.content,
                        CollectionDetailFragment.newInstance(intent.getIntExtra("notification id", 0), 0, null))
                }
            }
        }
    }

}
