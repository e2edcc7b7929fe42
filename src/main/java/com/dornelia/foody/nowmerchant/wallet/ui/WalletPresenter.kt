/*
 * Decides whether a wallet login is stored: hasWalletLogin returns true only when the cached "_wa"
 * preference is non-empty and the cached wallet user id is above zero. dataCache must be set
 * before the call.
 */
package com.dornelia.foody.nowmerchant.wallet.ui

import android.text.TextUtils
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import unnamed.DataCache
import unnamed.StatusView2
import javax.inject.Inject

class WalletPresenter(callback: StatusView2) : BasePresenter<StatusView2>(callback) {

    @Inject
    lateinit var dataCache: DataCache

    fun hasWalletLogin() : Boolean {
        return !TextUtils.isEmpty(dataCache.preferences.getString("_wa", "")) && dataCache.getWalletUserId() > 0
    }
}
