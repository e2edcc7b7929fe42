package unnamed

import android.view.View

internal class OrderActionClickListener3(private val owner: StaffViewHolder2) : View.OnClickListener {
    override fun onClick(v: View) {
        // Reads owner.adapterPosition at click time, so the holder's current value is reported.
        owner.callback.onPositionChanged(owner.adapterPosition)
    }
}
