/*
 * Removes the tapped photo path, notifies the adapter, then reports the removed position to its
 * listener.
 */
package unnamed

import android.view.View

class RemoveItemClickListener(
    val adapter: PhotoAdapter2,
    val holder: PhotoAdapter2.SelectedViewHolder
) : View.OnClickListener {

    override fun onClick(v: View) {
        val position = holder.adapterPosition
        // Skips NO_POSITION (-1) and stale indexes past the list end.
        if (position >= 0 && position < adapter.photoPaths.size) {
            adapter.photoPaths.removeAt(position)
            adapter.notifyItemRangeRemoved(position, 1)
            adapter.listener.onItemSelected(position)
        }
    }
}
