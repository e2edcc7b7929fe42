/*
 * Service contract for opening the wallet screen from an activity or getting a wallet fragment,
 * which may be null.
 */
package com.dornelia.foody.nowmerchant.walletservice


import androidx.fragment.app.Fragment
import android.app.Activity
import com.dalveren.android.spear.SpearService

@SpearService
interface IWalletService {

    fun startWalletActivity(activity: Activity)

    fun getWalletFragment() : Fragment?

}
