/*
 * Opens the web help centre: start packs its arguments into intent extras, and onCreate styles the
 * status bar and, on first creation, hands those extras to a single WebSupportCenterFragment
 * filling the content view.
 */
package com.dornelia.foody.nowmerchant.ui.support

import androidx.core.content.ContextCompat
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import unnamed.FragmentHostActivity
import unnamed.ToastUtils
import unnamed.WebSupportCenterFragment

class SupportCenterActivity : FragmentHostActivity<BasePresenter<*>?>() {

    companion object {
        /**
         * Java callers may omit trailing arguments; text and number default to null and are still
         * written as extras.
         */
        @JvmOverloads
        @JvmStatic
        fun start(activity: Activity, text: String? = null, number: Int? = null, entry: String = "") {
            val intent = Intent(activity, SupportCenterActivity::class.java)
            intent.putExtra("a", text)
            intent.putExtra("b", number)
            intent.putExtra("e", entry)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The light status bar flag needs API 23 and darkens the status bar icons against the
        // white bar colour set below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.apply {
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor =
            ContextCompat.getColor(this, R.color.bg_white)

        // On recreation the fragment manager restores the fragment itself, so adding it again here
        // would stack a duplicate.
        if (savedInstanceState == null) {
            val extras = intent.extras

            addFragment(
                android.R.id.content, WebSupportCenterFragment().apply {
                    // The !! throws when the activity is launched without extras; start always
                    // adds three, so launches through it pass.
                    arguments = extras!!
                }, "WebSupportCenterFragment"
            )
        }
    }

    /**
     * The withdraw-issue screen corrected the bank account: it closes and the help centre shows again.
     */
    fun onCorrectBankSuccess() {
        ToastUtils.showToast(this, R.string.wallet_confirmed_bank_account)
        supportFragmentManager.popBackStack()
    }

    override fun createPresenter(): BasePresenter<*>? {
        return null
    }


}
