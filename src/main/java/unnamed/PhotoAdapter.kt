/*
 * Shows picked photo paths in a RecyclerView, with a trailing add-photo cell while fewer than
 * maxCount photos are held. The layout resource id doubles as the view type, so onCreateViewHolder
 * inflates whatever getItemViewType returned. Web URLs load through Glide at a fixed size with a
 * placeholder, and other paths are parsed as Uris. Delete and add taps are reported to the
 * listener, and callers fill the public photos list.
 */
package unnamed

import com.bumptech.glide.Glide
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

class PhotoAdapter(val listener: DateSelectionView, private val maxCount: Int) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val photos = arrayListOf<String>()

    // One extra slot for the add-photo item while below the limit
    override fun getItemCount() = if (photos.size < maxCount) photos.size + 1 else photos.size

    /**
     * Only the slot just past the last photo, and only below the limit, is the add cell; for
     * example, with maxCount 3 and 2 photos, position 2 is the add cell.
     */
    override fun getItemViewType(i: Int) =
            if (i == photos.size && photos.size < maxCount) R.layout.item_add_photo else R.layout.item_photo_selected

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        (holder as? PhotoViewHolder)?.let {
            val path = photos[i]
            if (Patterns.WEB_URL.matcher(path).matches()) {
                Glide.with(it.itemView.context)
                    .load(path)
                    .override(it.imageSize, it.imageSize)
                    .centerCrop()
                    .placeholder(R.drawable.ic_default_holder)
                    .into(it.imageView)
            } else {
                val requests = Glide.with(it.itemView.context)
                val uri = Uri.parse(path)
                requests.asDrawable()
                    .load(uri).centerCrop()
                    .into(it.imageView)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(i, parent, false)
        return if (i == R.layout.item_photo_selected) {
            val viewHolder = PhotoViewHolder(inflate)
            inflate.findViewById<ImageView>(R.id.iv_delete).setOnClickListener {
                // The position is read at tap time because earlier removals shift items after the
                // holder was bound.
                val position = viewHolder.adapterPosition
                val size = photos.size
                // Rejects NO_POSITION (-1) and any position past the end of photos.
                if (0 <= position && position <= size - 1) {
                    photos.removeAt(position)
                    listener.onDateRemoved(position)
                    when (size) {
                        // size is the count before removal. If the list was full, the add cell
                        // comes back, so the whole list is redrawn. For example, with maxCount 3
                        // and 3 photos, deleting one leaves 2 photos plus the add cell, which is
                        // still 3 items.
                        maxCount, position -> notifyDataSetChanged()
                        else -> {
                            notifyItemRemoved(position)
                        }
                    }
                }
            }
            viewHolder
        } else {
            val viewHolder = AddPhotoViewHolder(inflate)
            inflate.setOnClickListener {
                listener.onSelectionCleared()
            }
            viewHolder
        }
    }

    class PhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.iv_image)
        /**
         * The pixel size that web images are resized to in Glide.
         */
        val imageSize = getHolderDimenPixelSize(R.dimen.nav_item_height)
    }

    class AddPhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
