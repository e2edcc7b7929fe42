/*
 * Binds ItemSummary rows into RankedItemViewHolder views. Each row gets a two-digit rank, a rank
 * colour, name, category, like and dislike counts, and an image loaded through Glide. ratingStyle
 * decides which of the two counts is highlighted in orange. Callers fill items directly and must
 * notify the adapter themselves, because no notify call is made here.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dornelia.foody.nowmerchant.R

class RatingMenuAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * A value of 1 highlights the like count. Any other value highlights the dislike count with
     * the blue dislike icon.
     */
    var ratingStyle: Byte = 1
    val items = mutableListOf<ItemSummary>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates RankedItemViewHolder, so this cast holds for every
        // holder this adapter produces.
        holder as RankedItemViewHolder
        val data = items[position]
        val ratingType = ratingStyle
        // Shows holder.bindingAdapterPosition + 1 padded to two digits: 0 gives "01", 11 gives "12".
        holder.numberView.text = String.format("%02d", holder.bindingAdapterPosition + 1)
        // Ranks 1 to 3 use colorPrimary and later ranks use color_de0000. For example, adapter
        // position 2 gives rank 3 in colorPrimary, and position 3 gives rank 4 in color_de0000.
        val rankColorId = if (holder.bindingAdapterPosition + 1 > 3) R.color.color_de0000 else com.dalveren.shpssdk.R.color.colorPrimary
        holder.numberView.setTextColor(ContextCompat.getColor(holder.itemView.context, rankColorId))
        holder.nameView.text = data.name
        holder.categoryView.text = data.category

        // Both branches set colour and icon on both views, so a recycled holder never keeps the
        // previous row's styling.
        if (ratingType.toInt() == 1) {
            holder.totalLikeView.setTextColor(holder.getHolderColor(R.color.orange))
            holder.totalLikeView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_like_orange, 0, 0, 0)
            holder.totalDislikeView.setTextColor(holder.getHolderColor(R.color.color_5d6168))
            holder.totalDislikeView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_dislike_gray, 0, 0, 0)
        } else {
            holder.totalDislikeView.setTextColor(holder.getHolderColor(R.color.orange))
            holder.totalDislikeView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_dislike_blue, 0, 0, 0)
            holder.totalLikeView.setTextColor(holder.getHolderColor(R.color.color_5d6168))
            holder.totalLikeView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_like_gray, 0, 0, 0)
        }

        holder.totalLikeView.text = holder.formatCount(data.totalLike)
        holder.totalDislikeView.text = holder.formatCount(data.totalDislike)

        // Index 0 is the start drawable that was just set in the branch above, so it is present.
        // Its bounds become a marginLarge square instead of its intrinsic size.
        val drawableRelativeLike = holder.totalLikeView.compoundDrawablesRelative[0]
        drawableRelativeLike.setBounds(0, 0, with(holder) { marginLarge }, with(holder) { marginLarge })
        val drawableRelative = holder.totalDislikeView.compoundDrawablesRelative[0]
        drawableRelative.setBounds(0, 0, with(holder) { marginLarge }, with(holder) { marginLarge })

        // The image is requested at imageSize by imageSize and center-cropped, with
        // ic_default_holder shown until it loads.
        Glide.with(holder.itemView.context)
            .load(data.imgUrl)
            .override(with(holder) { imageSize }, with(holder) { imageSize })
            .centerCrop()
            .placeholder(R.drawable.ic_default_holder)
            .into(holder.photoView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_rating_menu, parent, false)
        return RankedItemViewHolder(itemView)
    }
}
