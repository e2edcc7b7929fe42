/*
 * Opens one withdraw fragment over the whole content area, chosen by the byte extra "b" on the
 * launching intent. Mode 1 shows WithdrawFragment with the long extra "a" passed on as
 * "available_balance". Mode 2 shows WithdrawCorrectFragment with that balance fixed at 0. The
 * activity has no presenter.
 */
package com.dornelia.foody.nowmerchant.wallet.ui.withdraw

import android.os.Bundle
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import unnamed.FragmentHostActivity
import unnamed.WithdrawCorrectFragment
import unnamed.WithdrawFragment

class WithdrawActivity : FragmentHostActivity<BasePresenter<*>?>() {
    override fun createPresenter(): BasePresenter<*>? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fragments are added only on first creation, because the fragment manager restores added
        // fragments after recreation and a second add would stack a duplicate.
        if (savedInstanceState == null) {
            val bundle = intent.extras
            if (bundle != null) {
                // A missing "b" reads as 0, so it matches neither branch. Missing extras, or any
                // mode other than 1 or 2, leave the screen empty.
                if (bundle.getByte("b") == 1.toByte()) {
                    val fragment = WithdrawFragment()
                    val fragBundle = Bundle()
                    fragBundle.putLong("available_balance", bundle.getLong("a"))
                    fragment.setArguments(fragBundle)

                    addFragment(
                        android.R.id.content,
                        fragment,
                        WithdrawFragment::class.java.simpleName
                    )
                } else if (bundle.getByte("b") == 2.toByte()) {
                    val fragment = WithdrawCorrectFragment()
                    val fragBundle = Bundle()
                    // This branch passes 0 and ignores any "a" extra.
                    fragBundle.putLong("available_balance", 0)
                    fragment.setArguments(fragBundle)

                    // Both branches use WithdrawFragment's simple name as the tag.
                    addFragment(
                        android.R.id.content,
                        fragment,
                        WithdrawFragment::class.java.simpleName
                    )
                }
            }
        }

    }
}
