/*
 * Shows the selected photo paths followed by one trailing add-photo item, so the item count is
 * photoPaths.size plus one. getItemViewType picks the type by position. onCreateViewHolder
 * inflates the matching layout and attaches a delete or add click listener. onBindViewHolder loads
 * each path into its thumbnail with Glide, centre-cropped.
 */
package unnamed


import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

class PhotoAdapter2(listener: DialogCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val listener: DialogCallback
    val photoPaths: ArrayList<String> = ArrayList<String>()

    // The position after the last photo is the "add photo" item (type 1); photos are type 2
    override fun getItemViewType(position: Int): Int {
        // With two paths, positions 0 and 1 are type 2 and position 2 is type 1.
        return if (position == photoPaths.size) 1 else 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 2) {
            val itemView: View = CommonUtils2.inflateViewChecked(
                parent, R.layout.ex_item_photo_selected, parent, false,
                "from(parent.context).inf\u2026_selected, parent, false)"
            )
            val viewHolder = SelectedViewHolder(itemView)
            // Listeners are attached once when the holder is created, not on each bind; the delete
            // listener gets the holder rather than a fixed position.
            itemView.findViewById<ImageView>(R.id.iv_delete).setOnClickListener(RemoveItemClickListener(this, viewHolder))
            viewHolder
        } else {
            val itemView: View = CommonUtils2.inflateViewChecked(
                parent, R.layout.ex_item_add_photo, parent, false,
                "from(parent.context).inf\u2026add_photo, parent, false)"
            )
            val viewHolder = AddViewHolder(itemView)
            itemView.setOnClickListener(AddPhotoClickListener(this))
            viewHolder
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SelectedViewHolder) {
            // Only photo holders are bound here, and their position is always below
            // photoPaths.size because the last position is the add item.
            val path: String = photoPaths.get(position)
            Glide.with(holder.itemView.getContext()).load(path).centerCrop().into(holder.imageView)
        }
    }

    override fun getItemCount(): Int {
        return photoPaths.size + 1
    }

    class AddViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class SelectedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView

        init {
            imageView = itemView.findViewById(R.id.iv_image)
        }
    }

    init {
        this.listener = listener
    }
}
