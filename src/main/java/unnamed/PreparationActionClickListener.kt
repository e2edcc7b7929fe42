package unnamed

import android.view.View

class PreparationActionClickListener(
    val host: PreparationTimeViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        host.listener.onDismiss()
    }

}
