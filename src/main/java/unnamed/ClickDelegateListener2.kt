/*
 * Forwards every click to the wrapped ViewEventListener's onRefresh, whichever view was clicked.
 */
package unnamed

import android.view.View

internal class ClickDelegateListener2(private val listener: ViewEventListener) : View.OnClickListener {
        override fun onClick(v: View?) {
            listener.onRefresh()
        }

    }
