/*
 * Click handler that acts only for a VoucherListView callback; any other callback ignores the
 * click.
 */
package unnamed

import android.view.View

class CallbackClickLambda(private val callback: BaseView2) : Function1<View, Unit> {
    override fun invoke(event: View) {
        if (callback is VoucherListView) {
            callback.onSelectedCountChanged(2)
        }
    }
}
