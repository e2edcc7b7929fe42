package unnamed

import android.view.View

class OpenDialogClickListener(private val fragment: DebugPageFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Clicks are ignored.
    }
}
