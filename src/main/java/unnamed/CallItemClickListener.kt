package unnamed

import android.view.View

class CallItemClickListener(private val fragment: OrderDetailFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.onContactClick(v)
    }
}
