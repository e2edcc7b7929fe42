/*
 * Disables the OTP screen's confirm button when called with a subscription's Disposable.
 */
package unnamed

import io.reactivex.disposables.Disposable
class OtpLoadingConsumer(owner: WalletOtpFragment) : ThrowingConsumer<Disposable?> {
    private val owner: WalletOtpFragment

    init {
        this.owner = owner
    }

    /**
     * Throws if the fragment's binding is null or is not a WalletOtpBinding.
     */
    @Throws(Exception::class)
    override fun accept(disposable: Disposable?) {
        (owner.binding!! as WalletOtpBinding).btnConfirm.setEnabled(false)
    }
}
