package unnamed

import android.view.View

class ReloadClickListener2(private val owner: BusyOnNowDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The click is passed to owner.dismiss(), and the clicked view is ignored.
        owner.dismiss()
    }
}
