package unnamed

import io.reactivex.functions.Consumer
import com.dornelia.foody.nowmerchant.wallet.ui.detail.TransactionDetailPresenter

class WalletRestaurantConsumer(private val presenter: TransactionDetailPresenter) : Consumer<MerchantInfo> {
    /**
     * The transaction's restaurant name becomes the message of the detail rows.
     */
    override fun accept(restaurant: MerchantInfo) {
        (presenter.view as MessageCallback).showMessage(restaurant.name)
    }
}
