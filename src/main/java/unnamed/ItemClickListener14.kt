package unnamed

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ItemClickListener14(
    val owner: NotificationViewHolder,
    val listener: PositionListener2
): View.OnClickListener {
    override fun onClick(v: View) {
        val idx = owner.bindingAdapterPosition
        // Ignores clicks when the index is NO_POSITION, so onPositionChanged never receives -1.
        if (idx != RecyclerView.NO_POSITION) {
            listener.onPositionChanged(idx)
        }
    }
}
