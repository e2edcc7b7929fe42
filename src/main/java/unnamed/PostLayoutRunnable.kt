package unnamed

import android.view.View

/**
 * Lays the share card out again once its window has its size.
 */
class PostLayoutRunnable(private val view: View) : Runnable {
    override fun run() {
        view.requestLayout()
    }
}
