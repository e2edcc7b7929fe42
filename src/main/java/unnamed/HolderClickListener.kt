package unnamed

import android.view.View

class HolderClickListener(val adapter: PhotoAdapter, val holder: PhotoAdapter.PhotoViewHolder) : View.OnClickListener {

    override fun onClick(v: View) {
        // holder.adapterPosition is read on each click, not captured when the listener was built.
        adapter.listener.onPhotoClick(holder.adapterPosition)
    }

}
