/*
 * Deferred task that makes the voucher edit fragment show its retry state.
 */
package unnamed

class ReloadRunnable internal constructor(private val owner: VoucherTempEditFragment) : Runnable {
    override fun run() {
        owner.showRetry()
    }

}
