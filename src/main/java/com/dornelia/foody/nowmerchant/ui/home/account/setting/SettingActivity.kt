/*
 * Single host screen for several account settings pages, chosen by an integer type in the "a"
 * intent extra. The companion starters put that type into the intent, and onCreate shows the
 * matching fragment full screen in android.R.id.content. Type 5 also needs a "param" bundle. Only
 * startFromFragment supplies that bundle, and it launches through startActivityForResult with the
 * caller's request code.
 */
package com.dornelia.foody.nowmerchant.ui.home.account.setting


import androidx.fragment.app.Fragment
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import androidx.core.os.bundleOf
import unnamed.FragmentHostActivity
import unnamed.OrderConfirmationFragment
import unnamed.PreparationTimeFragment
import unnamed.PrinterSettingFragment
import unnamed.ChangePasswordFragment
import unnamed.GuideFragment
import unnamed.ShopProfileFragment
import unnamed.SoundSettingFragment

class SettingActivity : FragmentHostActivity<BasePresenter<*>?>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped on recreation because the fragment manager restores the fragment already shown;
        // adding it again would put a second copy on screen.
        if (savedInstanceState == null) {
            // A missing extra defaults to 1, the guide page. Values outside 1 to 7 match no branch
            // and show nothing.
            when (intent.getIntExtra("a", 1)) {
                1 -> showFragment(android.R.id.content, GuideFragment())
                2 ->
                    showFragment(android.R.id.content, ShopProfileFragment())
                3 ->
                    showFragment(android.R.id.content, PrinterSettingFragment())
                4 ->
                    showFragment(android.R.id.content, PreparationTimeFragment())
                5 -> {
                    // Without a "param" bundle, type 5 shows no fragment and the screen stays
                    // empty.
                    intent?.getBundleExtra("param")?.let {
                        // Bundle.getByte returns 0 when "confirm_timeout" is absent or not stored
                        // as a byte.
                        val confirmTime = it.getByte("confirm_timeout")
                        showFragment(
                            android.R.id.content,
                            OrderConfirmationFragment().apply {
                                // The timeout goes into the fragment's own arguments under key
                                // "a". It is the same key name the activity uses for the page
                                // type, but it sits in a different bundle.
                                setArguments(
                                    bundleOf(
                                        "a" to
                                                confirmTime
                                    )
                                )
                            }
                        )
                    }
                }
                6 ->
                    showFragment(android.R.id.content, SoundSettingFragment())
                7 ->
                    showFragment(
                        android.R.id.content,
                        ChangePasswordFragment()
                    )
            }
        }
    }

    /**
     * No presenter is created, since the activity only routes to fragments.
     */
    override fun createPresenter(): BasePresenter<*>? = null

    companion object {
        /**
         * Opens the page for the given type without a param bundle, so type 5 started this way
         * shows nothing.
         */
        fun startFromActivity(activity: Activity, type: Int) {
            val intent = Intent(activity, SettingActivity::class.java)
            intent.putExtra("a", type)
            activity.startActivity(intent)
        }

        /**
         * Also attaches the bundle as "param". The finished page's result returns to the fragment
         * under the given request code.
         */
        fun startFromFragment(
            fragment: Fragment,
            type: Int,
            requestCode: Int,
            bundle: Bundle?
        ) {
            val intent = Intent(fragment.requireContext(), SettingActivity::class.java)
            intent.putExtra("a", type)
            intent.putExtra("param", bundle)
            fragment.startActivityForResult(intent, requestCode)
        }
    }
}
