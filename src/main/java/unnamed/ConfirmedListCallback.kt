/*
 * Subscriber that reports the result of an order-note request to the confirmed-order list view. A
 * success shows the returned order code and last notify time, and an error with a code shows that
 * code together with this callback's order code.
 */
package unnamed

import android.text.TextUtils
import com.dornelia.foody.nowmerchant.ui.newhome.order.confirmed.ConfirmedListPresenter

public class ConfirmedListCallback(
    private val presenter: ConfirmedListPresenter,
    private val orderCode: String
) : BaseSubscriber<OrderApi.OrderNoteResponse>() {

    /**
     * The flag is not read, so every call, whether loading starts or ends, only hides the
     * indicator.
     */
    public override fun setLoading(loading: Boolean) {
        presenter.view.hideLoading2()
    }

    public override fun shouldHandleError(errorResponse: ErrorResponse): Boolean {
        if (!TextUtils.isEmpty(errorResponse.code)) {
            presenter.view.showMessage(errorResponse.code, orderCode)
        }
        // Returns true for every error, including one whose code is empty and so shows no message.
        return true
    }

    public override fun onData(notifyShipperResponse: OrderApi.OrderNoteResponse) {
        presenter.view.showEditDetail(
            notifyShipperResponse.getOrderCode(),
            notifyShipperResponse.getLastNotifyTime()
        )
    }
}
