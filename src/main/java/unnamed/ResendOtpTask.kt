package unnamed

import com.dornelia.foody.nowmerchant.R

class ResendOtpTask(private val owner: WalletOtpFragment) : q87 {

    override fun run() {
        (owner.viewBinding!! as WalletOtpBinding).tvResendOtp.apply {
            isEnabled = true
            text = owner.getString(R.string.wallet_resend_otp)
        }
    }
}
