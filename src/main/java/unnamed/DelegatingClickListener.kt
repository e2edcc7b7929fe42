/*
 * Click listener that ignores the clicked view and calls listener.onEmpty().
 */
package unnamed

import android.view.View

class DelegatingClickListener(private val listener: OrderActionListener) : View.OnClickListener {
    override fun onClick(v: View?) {
        listener.onEmpty()
    }
}
