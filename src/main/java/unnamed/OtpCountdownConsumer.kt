/*
 * On each countdown tick, rewrites the resend-OTP text as the label followed by the seconds left.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

class OtpCountdownConsumer(val owner: WalletOtpFragment) : ThrowingConsumer<Long> {
    override fun accept(aLong: Long) {
        WalletOtpFragment.DEFAULT_INDEX
        val resentButton = (owner.binding as WalletOtpBinding).tvResendOtp
        // Seconds left are 30 − tick − 1, so tick 0 shows "label (29s)" and tick 29 shows "label
        // (0s)".
        CommonUtils2.formatToTextView(arrayOf(
            owner.getString(R.string.wallet_resend_otp),
            (30L - aLong - 1L).toString()
        ),2,"%s (%ss)","format(format, *args)",
            resentButton)
    }
}
