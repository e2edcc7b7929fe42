/*
 * Implements IWalletService, marked @SpearImpl, by returning a new WalletFragment and by starting
 * WalletActivity from the given activity.
 */
package com.dornelia.foody.nowmerchant.wallet.impl


import androidx.fragment.app.Fragment
import android.app.Activity
import android.content.Intent
import com.dornelia.foody.nowmerchant.wallet.ui.WalletActivity
import com.dornelia.foody.nowmerchant.walletservice.IWalletService
import com.dalveren.android.spear.SpearImpl
import unnamed.WalletFragment

@SpearImpl
class WalletServiceImpl : IWalletService{
    /**
     * Each call returns a new instance, so callers should not expect to get the same fragment
     * back.
     */
    override fun getWalletFragment(): Fragment {
        return WalletFragment()
    }

    override fun startWalletActivity(activity: Activity) {
        activity?.startActivity(Intent(activity, WalletActivity::class.java))
    }
}
