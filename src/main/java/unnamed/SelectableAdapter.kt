/*
 * Shows rows of selectable labels, each with a checkbox drawn as a radio button when singleChoice
 * is true and as a square box otherwise. Callers fill items directly and must notify the adapter
 * themselves. Each created view gets a SelectableItemClickListener bound to its holder and this
 * adapter.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

class SelectableAdapter(@JvmField val listener: ActionBarHost? = null, @JvmField val singleChoice: Boolean = true) : RecyclerView.Adapter<SelectableAdapter.SelectableViewHolder>() {

    /**
     * Public and mutable; the adapter never notifies itself when this list changes.
     */
    @JvmField
    val items = ArrayList<SelectableItem>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SelectableViewHolder, position: Int) {
        val item = items[position]
        holder.run {
            // Guards against a null slot put in by Java callers; such a row keeps whatever the
            // recycled holder showed before.
            if (item != null) {
                checkBox.isChecked = item.selected
                label.text = item.label
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectableViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_selectable_with_image, parent, false)
        val holder = SelectableViewHolder(
                view,
                singleChoice
        )
        // The listener is attached once when the view is created, not on each bind, so the same
        // listener serves every item the recycled holder later shows.
        view.setOnClickListener(
                SelectableItemClickListener(holder, this)
        )
        return holder
    }

    class SelectableViewHolder(itemView: View, singleChoice: Boolean) : RecyclerView.ViewHolder(itemView) {
        @JvmField
        val label: TextView = itemView.findViewById(R.id.tv_label)
        @JvmField
        val checkBox: AppCompatCheckBox = itemView.findViewById<AppCompatCheckBox>(R.id.cb_selected).also {
            // singleChoice is fixed at construction, so every holder from one adapter uses the
            // same drawable.
            if (singleChoice) it.setButtonDrawable(R.drawable.radio_button_selector) else it.setButtonDrawable(R.drawable.cb_square)
        }

    }
}
