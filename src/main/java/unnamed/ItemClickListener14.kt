package unnamed

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ItemClickListener14(
    val owner: NotificationViewHolder,
    val listener: ActionBarHost
): View.OnClickListener {
    override fun onClick(v: View) {
        val idx = owner.i()
        // Ignores clicks when the index is NO_POSITION, so onItemClick never receives -1.
        if (idx != RecyclerView.NO_POSITION) {
            listener.onItemClick(idx)
        }
    }
}
