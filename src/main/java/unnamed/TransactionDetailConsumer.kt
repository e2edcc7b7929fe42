/*
 * Rx consumer that casts each value to MerchantInfo and shows its name as a message; null or other
 * types throw.
 */
package unnamed


import io.reactivex.functions.Consumer
import com.dornelia.foody.nowmerchant.wallet.ui.detail.TransactionDetailPresenter

class TransactionDetailConsumer(
    private val presenter: TransactionDetailPresenter
) : Consumer<Any?> {
    override fun accept(t: Any?) {
        presenter.view.showMessage((t as MerchantInfo).name)
    }
}
