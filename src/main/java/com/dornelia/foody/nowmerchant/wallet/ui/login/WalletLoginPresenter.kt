/*
 * Logs into the wallet in two steps. login puts the phone and PIN on the injected auth task and
 * subscribes to it. A successful result then starts a subscription to the withdraw-config task,
 * handled by WalletLoginCallback. Errors from the first step appear on the view as a login error.
 */
package com.dornelia.foody.nowmerchant.wallet.ui.login

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import unnamed.BaseSubscriber
import unnamed.ErrorResponse
import unnamed.SessionInfo
import unnamed.WalletAuthTask
import unnamed.WalletLoginCallback
import unnamed.WalletLoginView
import unnamed.WithdrawConfigUseCase
import javax.inject.Inject

class WalletLoginPresenter(callback: WalletLoginView) : BasePresenter<WalletLoginView>(callback) {

    @Inject
    lateinit var walletLoginTask: WalletAuthTask

    @Inject
    lateinit var getWalletMetaTask: WithdrawConfigUseCase

    fun login(phone: String, pin: String) {
        view.showLoading()
        walletLoginTask.phone = phone
        walletLoginTask.pin = pin
        subscribeTask(walletLoginTask, object : BaseSubscriber<Any?>() {
            override fun setLoading(loading: Boolean) {
                view.hideLoading2()
            }

            override fun shouldHandleError(error: ErrorResponse?): Boolean {
                view.showLoginError(error?.message)
                return true
            }

            override fun onData(data: Any?) {
                // The cast throws ClassCastException if the auth task returns anything other than
                // SessionInfo, which stops the config step from starting.
                data as SessionInfo
                subscribeTask(getWalletMetaTask, WalletLoginCallback(this@WalletLoginPresenter))
            }
        })
    }

}
