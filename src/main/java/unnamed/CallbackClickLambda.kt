package unnamed

import android.view.View

class CallbackClickLambda(private val callback: BaseView2) : Function1<View, Unit> {
    override fun invoke(event: View) {
        val nc = callback
        // Clicks have no effect unless the callback is a VoucherListView.
        if (nc is VoucherListView) {
            nc.onSelectedCountChanged(2)
        }
    }
}
