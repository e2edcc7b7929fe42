/*
 * Serves an OTP screen on a VoucherTemplateView. It holds three task wrappers in Lazy fields, so
 * each task is built on its first get(). It reads a stored string through dataCache. A static
 * helper turns a fixed set of error codes into a message on the view.
 */
package com.dornelia.foody.nowmerchant.wallet.ui.withdraw.otp


import dagger.Lazy
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import unnamed.BankInfoLoader
import unnamed.BankRequestUseCase
import unnamed.DataCache
import unnamed.ErrorResponse
import unnamed.VerifyOtpTaskResult
import unnamed.VoucherTemplateView

class WalletOtpPresenter(callback: VoucherTemplateView) : BasePresenter<VoucherTemplateView>(callback) {
    lateinit var dataCache: DataCache

    lateinit var addBankAccountTask: Lazy<BankInfoLoader>

    lateinit var withdrawTask: Lazy<VerifyOtpTaskResult>

    lateinit var enableDailyWithdrawTask: Lazy<BankRequestUseCase>

    /**
     * Reads the "_wc" preference and returns an empty string when the key is absent.
     */
    fun getWalletCookie(): String? {
        return dataCache.preferences.getString("_wc", "")
    }

    companion object {
        // Shows the server message for OTP and withdraw-amount errors and reports them as handled
        @JvmStatic
        fun handleError(
            presenter: WalletOtpPresenter,
            vd: ErrorResponse?,
            onVerify: Boolean
        ): Boolean {
            // Nothing is handled unless onVerify is true.
            if (onVerify) {
                // A null vd gives a null code, which matches no branch and falls through to false.
                when (vd?.code) {
                    "error_need_otp",
                    "error_otp_expired",
                    "error_otp_limit_exceeded",
                    "error_bank_withdraw_amount_too_low",
                    "error_otp_mismatched" -> {
                        // vd is non-null here, since only a non-null response can carry a matching
                        // code.
                        presenter.view.showMessage(vd!!.message)
                        return true
                    }
                }
            }
            // Any other code, or onVerify false, returns false.
            return false
        }
    }
}
