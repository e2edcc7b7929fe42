/*
 * Click listener that turns every click on its view into a refresh call on the owning callback.
 */
package unnamed

import android.view.View

class ClickForwarder(private val owner: ToppingCallback) : View.OnClickListener {

    override fun onClick(v: View?) {

        owner.onRefresh()
    }
}
