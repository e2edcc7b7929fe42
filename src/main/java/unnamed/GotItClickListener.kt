package unnamed

import android.view.View

/**
 * The "got it" button closes the guide page.
 */
class GotItClickListener(private val listener: OnGuidePageListener) : View.OnClickListener {
    override fun onClick(v: View) {
        listener.remove()
    }
}
