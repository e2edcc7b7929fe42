/*
 * Shows a list of named items as plain labels. Each row is inflated from the label layout into a
 * TextViewHolder, and binding sets its text to the name at that position.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

class LabelListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callers fill this list, and the item count and binding read it directly.
     */
    val items = mutableListOf<NamedItem>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TextViewHolder).label.text = items[position].name
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = UIUtils.inflateView(parent, R.layout.item_label)
        return TextViewHolder(itemView)
    }
}
