package unnamed

import com.dornelia.foody.nowmerchant.ui.orderdetails.OrderDetailsPresenter

/**
 * Subscriber that delivers the loaded list to the order details view
 */
class OrderDetailsDataObserver(val presenter: OrderDetailsPresenter) : BaseSubscriber<List<NamedIdItem>>() {
    /**
     * Hides the loading indicator
     */
    public override fun setLoading(isLoading: Boolean) {
        // Hides the indicator whatever isLoading holds, so passing true never shows it.
        presenter.view.hideLoading2()
    }

    /**
     * Shows the loaded list in the view
     *
     * @param t the loaded list
     */
    public override fun onData(t: List<NamedIdItem>) {
        presenter.view.showList(t)
    }
}
