/*
 * Adapter that shows each tag string as one text row inflated from item_tag. Rows are colored
 * orange when isLike is set and new_black_50 otherwise, and the row count equals the size of the
 * tag list.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

class TagAdapter(val isLike: Boolean, val tags: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class TagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }
    override fun getItemCount(): Int {
        return tags.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TagViewHolder).apply {
            val item = tags[position]
            // The root of the item_tag layout must be a TextView, or this cast throws.
            val textView = itemView as TextView
            if (isLike) {
                textView.setTextColor(UIUtils.getHolderColor(this, R.color.orange))
            } else {
                textView.setTextColor(UIUtils.getHolderColor(this, R.color.new_black_50))
            }
            textView.text = item
        }

    }

    /**
     * The view type argument is ignored, so every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, p1: Int): RecyclerView.ViewHolder {
        return TagViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_tag, parent, false))
    }
}
