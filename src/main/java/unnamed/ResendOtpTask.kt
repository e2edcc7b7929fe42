/*
 * Rx Action that re-enables the owner fragment's resend-OTP label and resets its text when run.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R
import io.reactivex.functions.Action

class ResendOtpTask(private val owner: WalletOtpFragment) : Action {

    override fun run() {
        (owner.binding as WalletOtpBinding).tvResendOtp.apply {
            isEnabled = true
            text = owner.getString(R.string.wallet_resend_otp)
        }
    }
}
