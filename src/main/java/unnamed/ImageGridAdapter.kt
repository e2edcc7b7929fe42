/*
 * Shows up to three photo thumbnails in a row, each sized to a third of the screen width minus an
 * inset that depends on the layout mode. When more photos exist, the third cell overlays a "+N"
 * count. Each cell's click handler receives the full photo list, and Glide loads each thumbnail at
 * the computed square size.
 */
package unnamed


import com.bumptech.glide.Glide
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

class ImageGridAdapter(
    val photos: List<PhotoRef>,
    val listener: ReviewItemListener,
    val layoutMode: Int = 0
) : RecyclerView.Adapter<ImageGridAdapter.ImageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        return ImageViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_image_feedback,
                parent,
                false
            )
        )
    }

    /**
     * Caps the row at three cells: 5 photos give 3 cells, 2 photos give 2.
     */
    override fun getItemCount(): Int {
        return if (photos.size < 3) photos.size else 3
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // Counts the photos beyond the three shown; it is zero or negative when all of them fit.
        val remaining = photos.size - 3
        val image = photos[position]
        val imageUrl = image.thumbUrl
        // The handler gets the whole list and the holder rather than a fixed position.
        holder.itemView.setOnClickListener(
            PositionClickListener(
                listener,
                photos,
                holder
            )
        )

        // Show the remaining photos count if available
        if (position == 2 && remaining > 0) {
            // With 5 photos, the third cell shows the formatted string with 2.
            holder.countView.text = holder.itemView.context.getString(R.string.fd_plus_image, remaining)
            holder.countView.visibility = View.VISIBLE
        } else {
            holder.countView.visibility = View.GONE
        }
        // Layout mode 0 subtracts a 72dp inset and any other value a 135dp inset. For example, on
        // a 1080px screen with dp_72 at 216px, each image is (1080 - 216) / 3 = 288px.
        holder.imageSize = if (layoutMode == 0) {
            (holder.screenWidth - holder.getHolderDimenPixelSize(R.dimen.dp_72)) / 3
        } else {
            (holder.screenWidth - holder.getHolderDimenPixelSize(R.dimen.dp_135)) / 3
        }
        val layoutParams = holder.imageView.layoutParams as FrameLayout.LayoutParams
        layoutParams.height = holder.imageSize
        layoutParams.width = holder.imageSize
        // Only the first two cells get an end margin, so the last cell sits flush.
        if (position < 2) {
            layoutParams.marginEnd = holder.getHolderDimenPixelSize(R.dimen.margin_normal)
        } else {
            layoutParams.marginEnd = 0
        }
        holder.imageView.layoutParams = layoutParams
        // Glide decodes at the same square size, center-crops, and shows a placeholder until the
        // image arrives.
        Glide.with(holder.itemView.context)
            .load(imageUrl)
            .override(holder.imageSize, holder.imageSize)
            .centerCrop()
            .placeholder(R.drawable.ic_default_holder)
            .into(holder.imageView)
    }

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.iv_feedback)
        val countView: TextView = itemView.findViewById(R.id.tv_count)
        /**
         * This is only a starting size; every bind replaces it.
         */
        var imageSize = getHolderDimenPixelSize(R.dimen.nav_item_height)
        val screenWidth = itemView.resources.displayMetrics.widthPixels
    }
}
