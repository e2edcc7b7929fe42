/*
 * Binds ItemConfig options into dropdown rows and marks the row at selectedIndex. Each row's click
 * goes to a SelectionClickListener built with its holder and this adapter. The caller fills
 * options and sets selectedIndex, showCheck and highlightSelected, which are read at bind time.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

class DropdownOptionAdapter(
    var selectedIndex: Int = 0,
    val listener: ActionBarHost
) : RecyclerView.Adapter<DropdownOptionAdapter.OptionViewHolder>() {

    val options = arrayListOf<ItemConfig>()

    var showCheck = false

    var highlightSelected = true

    override fun getItemCount(): Int {
        return options.size
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val item = options[position]
        // Selection is by position, so changing options without updating selectedIndex moves the
        // mark to whatever row now sits at that index.
        val selected = selectedIndex == position
        val highlight = highlightSelected
        holder.labelView.text = item.name

        // A limit of -1 keeps the label in the selected state whichever row is chosen.
        if (item.limit == -1) {
            holder.labelView.isSelected = true
        } else {
            holder.labelView.isSelected = selected
        }

        if (showCheck) {
            holder.countView.visibility = View.VISIBLE
            holder.countView.isSelected = selected

            // The count appears only while showCheck is on; otherwise the view is GONE and takes
            // no space.
            holder.countView.text = item.count.toString()
        } else {
            holder.countView.visibility = View.GONE
        }

        // The icon shows only when highlighting is on and this row is the selected one.
        if (highlight && selected) {
            holder.selectedIcon.visibility = View.VISIBLE
        } else {
            holder.selectedIcon.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_drop_options, parent, false)
        return OptionViewHolder(view).also {
            // The listener is attached once per created holder, not on each bind, so it gets the
            // holder and adapter rather than a fixed position.
            it.itemView.setOnClickListener(SelectionClickListener(it, this))
        }
    }

    class OptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val labelView: TextView = itemView.findViewById(R.id.tv_label)
        val countView: TextView = itemView.findViewById(R.id.tv_count)
        val selectedIcon: ImageView = itemView.findViewById(R.id.iv_selected)
    }
}
