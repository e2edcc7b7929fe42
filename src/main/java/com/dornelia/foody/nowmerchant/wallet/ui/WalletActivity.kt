/*
 * Hosts the wallet screens. The WalletPresenter gets its dataCache set by hand from the component
 * holder, and on a fresh start onCreate shows the transactions fragment if a wallet login is
 * stored, or the login fragment otherwise.
 */
package com.dornelia.foody.nowmerchant.wallet.ui

import android.os.Bundle
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import unnamed.ComponentHolder
import unnamed.ComponentImpl
import unnamed.FragmentHostActivity
import unnamed.WalletLoginFragment
import unnamed.WalletTransactionFragment
import java.util.Objects

class WalletActivity : FragmentHostActivity<BasePresenter<*>>() {

    override fun createPresenter(): BasePresenter<*> {
        return WalletPresenter(this).apply {
            // requireNonNull makes presenter creation fail with this message if configProvider is
            // null.
            dataCache = Objects.requireNonNull(
                    (ComponentHolder.getInstance(this@WalletActivity).component as ComponentImpl).component.configProvider,
                    "Cannot return null from a non-@Nullable component method")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs only on a fresh start, because after recreation the fragment manager restores
        // the fragment and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            if ((presenter as WalletPresenter).hasWalletLogin()) {
                addFragment(android.R.id.content, WalletTransactionFragment())
            } else {
                replaceFragment(android.R.id.content, WalletLoginFragment())
            }
        }
    }

}
