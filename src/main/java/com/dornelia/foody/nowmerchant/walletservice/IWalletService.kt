package com.dornelia.foody.nowmerchant.walletservice

import android.app.Activity
import com.dalveren.android.spear.SpearService
import unnamed.pg

/**
 * Callers must handle a null fragment from getWalletFragment, which the no-op implementation
 * always returns.
 */
@SpearService
interface IWalletService {

    fun startWalletActivity(activity: Activity)

    fun getWalletFragment() : pg?

}
