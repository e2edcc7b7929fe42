/*
 * Presenter for an ItemCallbacks view that keeps a ScoresUseCase, reads one URL from the settings
 * store's preferences, and forwards event names to a WalletActionListener; all three lateinit
 * fields must be injected before these methods run.
 */
package com.dornelia.foody.nowmerchant.ui.report.preferred

import com.dornelia.foody.nowmerchant.ui.report.base.BaseDetailReportPresenter

import unnamed.GlobalSettingsStore
import unnamed.WalletActionListener
import unnamed.ItemCallbacks
import unnamed.ScoresUseCase

class PreferredMerchantPresenter(callback : ItemCallbacks) :BaseDetailReportPresenter<ItemCallbacks>(callback){
    lateinit var preferredMerchantTask : ScoresUseCase
    lateinit var analyticsHelper : WalletActionListener
    lateinit var globalCache: GlobalSettingsStore

    fun getPreferredPrivilegeUrl() : String{
        // The key is read with an empty default; the elvis also maps a null result from getString
        // to that same default, so the caller always gets a non-null String.
        return globalCache.preferences.getString("preferred_privilege_url","")?:""
    }

    fun trackPreferredEvent(event : String){
        // Each tracked event goes out through the listener's onCancel, whatever the event string
        // is.
        analyticsHelper.onCancel(event)
    }
}
