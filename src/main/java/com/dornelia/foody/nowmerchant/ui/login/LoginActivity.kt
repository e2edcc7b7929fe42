/*
 * Hosts the login screen in a single-fragment activity with no presenter of its own. It chooses
 * the phone-verification fragment or the regular login fragment from the launching intent, and
 * turns autofill off for its window on Android O and later.
 */
package com.dornelia.foody.nowmerchant.ui.login


import androidx.fragment.app.Fragment
import android.os.Build
import android.os.Bundle
import android.view.View
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import unnamed.LoginFragment
import unnamed.PhoneLoginFragment
import unnamed.SingleFragmentActivity

class LoginActivity : SingleFragmentActivity<BasePresenter<*>?>() {

    override fun createFragment(): Fragment {
        // A missing is_verify_phone extra defaults to false, so the regular login fragment is
        // shown.
        return if (intent.getBooleanExtra("is_verify_phone", false)) {
            PhoneLoginFragment()
        } else {
            LoginFragment()
        }
    }

    override fun createPresenter(): BasePresenter<*>? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // importantForAutofill exists only from API 26, hence the version check; excluding
        // descendants keeps the whole view tree out of autofill.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            window?.let {
                //disable autofill support
                window.decorView.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
            }
        }
    }
}
