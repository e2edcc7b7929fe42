/*
 * Click handler passing the photo list and the holder's position at click time to the listener.
 */
package unnamed

import android.view.View

class PositionClickListener(
    private val listener: ReviewItemListener,
    private val list: List<PhotoRef>,
    private val holder: ImageGridAdapter.ImageViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        listener.onItemSelected(
            list,
            holder.adapterPosition
        )
    }

}
