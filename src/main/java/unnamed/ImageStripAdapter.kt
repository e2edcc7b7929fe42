/*
 * RecyclerView adapter that shows at most five image URLs from a list, loading each into a tile
 * with Glide. When more images exist, the fifth tile shows how many are left out. Each holder
 * sends clicks to the listener through ItemClickBinder.
 */
package unnamed

import com.bumptech.glide.Glide
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

class ImageStripAdapter(
        val items: List<String>,
        val listener: BillListener.ItemSelectionListener
) : RecyclerView.Adapter<ImageStripAdapter.ImageViewHolder>() {

    /**
     * Negative when there are fewer than five items, for example 3 items gives -2. It is only
     * shown when positive: 8 items gives 3.
     */
    val hiddenCount = items.size - MAX_IMAGES

    override fun getItemCount(): Int {
        // Caps the visible tiles, so 8 items still show only 5.
        return if (items.size <= MAX_IMAGES) {
            items.size
        } else MAX_IMAGES
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val item = items[position]
        val hiddenCount = this.hiddenCount
        // The last visible image shows how many images are left out
        if (position + 1 == MAX_IMAGES && hiddenCount > 0) {
            // With 8 items the fifth tile reads "3+".
            holder.moreText.text = String.format("%s+", hiddenCount)
            holder.moreText.visibility = View.VISIBLE
        } else {
            holder.moreText.visibility = View.GONE
        }
        // The placeholder shows until the image loads.
        Glide.with(holder.itemView.context).load(item).centerCrop().placeholder(R.drawable.ex_ic_dish_holder).into(holder.image)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val v = inflater.inflate(R.layout.ex_item_image_feedback, parent, false)
        return ImageViewHolder(v, listener)
    }

    class ImageViewHolder(
            view: View,
            listener: BillListener.ItemSelectionListener
    ) : RecyclerView.ViewHolder(view) {
        val image = view.findViewById<ImageView>(R.id.iv_image)
        val moreText = view.findViewById<TextView>(R.id.tv_more)

        init {
            // The click binding is set once per holder, not on every bind.
            itemView.setOnClickListener(ItemClickBinder(listener, this))
        }
    }

    companion object {
        private const val MAX_IMAGES = 5
    }
}
