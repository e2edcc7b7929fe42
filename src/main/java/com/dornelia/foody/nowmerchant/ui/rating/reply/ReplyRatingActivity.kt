/*
 * Hosts ReplyRatingFragment over the whole content view, sliding in from the bottom and leaving
 * with a top-down animation. Callers use start or startForResult, which put the RatingBaseData in
 * the "a" extra and launch for a result from a fragment. onCreate hands the entire extras bundle
 * to the fragment as its arguments. No presenter is created.
 */
package com.dornelia.foody.nowmerchant.ui.rating.reply


import androidx.fragment.app.Fragment
import android.content.Intent
import android.os.Bundle
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import unnamed.FragmentHostActivity
import unnamed.RatingBaseData
import unnamed.ReplyRatingFragment

class ReplyRatingActivity : FragmentHostActivity<BasePresenter<*>?>() {
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(android.R.anim.fade_in, R.anim.anim_top_down)
    }

    override fun createPresenter(): BasePresenter<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on a fresh launch, because after recreation the fragment manager restores the
        // fragment and adding it again would stack a second copy; with no extras, nothing is
        // added.
        if (savedInstanceState == null) intent.extras?.let {
            val fragment = ReplyRatingFragment()
            fragment.arguments = it
            replaceFragment(android.R.id.content, fragment)
        }
    }

    companion object {
        @JvmStatic
        fun start(fragment: Fragment, items: RatingBaseData, requestCode: Int) {
            val intent = Intent(fragment.requireContext(), ReplyRatingActivity::class.java).apply {
                putExtra("a", items)
            }
            fragment.startActivityForResult(intent, requestCode)
            // The transition is set right after launching so it applies to this start.
            fragment.requireActivity().overridePendingTransition(R.anim.anim_bottom_up, android.R.anim.fade_out)
        }

        @JvmStatic
        fun startForResult(fragment: Fragment, items: RatingBaseData, requestCode: Int) =
            start(fragment, items, requestCode)
    }
}
