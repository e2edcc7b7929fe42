/*
 * @SpearNoop wallet service: starting the wallet activity does nothing and no fragment is ever
 * returned.
 */
package com.dornelia.foody.nowmerchant.walletservice.noop


import androidx.fragment.app.Fragment
import android.app.Activity
import com.dornelia.foody.nowmerchant.walletservice.IWalletService
import com.dalveren.android.spear.SpearNoop

@SpearNoop
class WalletServiceNoop : IWalletService{
    override fun startWalletActivity(activity: Activity) {
    }

    /**
     * Callers must handle null here.
     */
    override fun getWalletFragment(): Fragment? {
        return null
    }
}
