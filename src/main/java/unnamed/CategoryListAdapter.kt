/*
 * Adapter for an editable list of category names that flags problem rows. A real row (id above -1)
 * gets a red warning border when its name is empty or matches another real row. updateItem applies
 * a new name and optional id at a position, and countDuplicates and clearDuplicateSelection keep
 * the warnings on the other rows in step. onDimensionsChanged moves a row during a drag, and
 * removeItem deletes one. onBindViewHolder turns each LabelItem's id, label and warning flag into
 * the row's text, hint, delete button and background.
 */
package unnamed

import androidx.core.content.ContextCompat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dornelia.foody.nowmerchant.R

import java.util.ArrayList
import java.util.Collections

class CategoryListAdapter(val listener: ResultListener) :
    RecyclerView.Adapter<NameItemViewHolder>(), DimensionsListener {

    /**
     * Backing list; the positions passed to every notify call refer to it.
     */
    var categories: MutableList<LabelItem> = ArrayList()

    override fun onDimensionsChanged(
        from: Int,
        to: Int
    ) {
        // Moves one row by adjacent swaps. Example from 1 to 3: it swaps (1,2) then (2,3), so the
        // item at 1 ends at 3 and the two after it shift up by one, which a single notifyItemMoved
        // describes.
        if (from < to) {
            for (i in from until to) {
                Collections.swap(categories, i, i + 1)
            }
        } else {
            for (i in from downTo to + 1) {
                Collections.swap(categories, i, i - 1)
            }
        }
        notifyItemMoved(from, to)
    }

    fun updateItem(
        position: Int,
        name: String, itemId: Int?
    ) {
        // Positions outside the list are ignored.
        val category = categories.getOrNull(position) ?: return
        if (itemId != null) {
            category.id = itemId
            notifyItemRangeChanged(position, 1)
        }
        // dupes stays 0 when the name is unchanged, so duplicates are only recounted on a rename.
        var dupes = 0
        if (category.label != name) {
            dupes = countDuplicates(position, name)
            // Passes the old label, so a row that was duplicating only this one loses its warning.
            clearDuplicateSelection(position, category.label)
            category.label = name
        }
        // Example: a real row renamed to a name that two other real rows hold gets dupes 2 and is
        // warned; a row with id -1 is never warned for an empty name.
        val isWarning = (category.id > -1 && name.isEmpty()) || dupes > 0
        if (isWarning != category.isWarning) {
            category.isWarning = isWarning
            notifyItemRangeChanged(position, 1)
        }
    }

    fun countDuplicates(
        position: Int,
        name: String?
    ): Int {
        var count = 0
        for ((index, category) in categories.withIndex()) {
            // Counts only real rows other than position, and flags each match as warned along the
            // way.
            if (category.label == name && category.id > -1 && position != index) {
                count++
                if (!category.isWarning) {
                    category.isWarning = true
                    notifyItemChanged(index)
                }
            }
        }
        return count
    }

    fun removeItem(position: Int) {
        if (position == RecyclerView.NO_POSITION) return
        val dupePos = categories.getOrNull(position)
        // Before removal, the one row left holding the removed label loses its duplicate warning.
        clearDuplicateSelection(position, dupePos?.label)
        categories.removeAt(position)
        notifyItemRangeRemoved(position, 1)
    }

    // Clears the warning only when exactly one other item still has this name
    fun clearDuplicateSelection(
        position: Int,
        name: String?
    ) {
        var toClear = RecyclerView.NO_POSITION
        for ((index, category) in categories.withIndex()) {
            if (category.label == name && index != position) {
                // A second match means the name is still shared by two or more other rows, so
                // their warnings stay.
                if (toClear >= 0) return
                toClear = index
            }
        }
        if (toClear > -1) {
            val label = categories[toClear]
            if (label.isWarning) {
                label.isWarning = false
                notifyItemChanged(toClear)
            }
        }
    }

    override fun getItemCount() = categories.size

    override fun onBindViewHolder(
        holder: NameItemViewHolder,
        position: Int
    ) {
        val category = categories[position]
        with(holder.nameEditText) {
            // The holder's text watcher is detached while setText runs so that filling the field
            // is not reported as an edit, then reattached.
            removeTextChangedListener(holder)
            setText(category.label)
            setSelection(holder.nameEditText.text!!.length)
            addTextChangedListener(holder)
            tag = category.id
            // Rows with an id above 0 show their original label as the hint; id 0 counts as real
            // for the delete button but gets the new-category hint.
            hint = if (category.id > 0)
                category.originalLabel else UIUtils.getViewString(holder.nameEditText,
                R.string.menu_new_category
            )
        }
        val isReal = category.id > -1
        holder.deleteButton.visibility = if (isReal) View.VISIBLE else View.GONE
        holder.itemView.tag = isReal

        if (category.isWarning) {
            holder.nameEditText.background = ContextCompat.getDrawable(
                holder.itemView.context,
                R.drawable.shape_red_only_border
            )
        } else {
            holder.nameEditText.setBackgroundColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.new_section
                )
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = NameItemViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.menu_item_category,
            parent,
            false
        ),
        listener
    )

    override fun onViewRecycled(holder: NameItemViewHolder) {
        // Hides the keyboard when a focused field is being recycled.
        if (holder.nameEditText.isFocused) {
            UIUtils.hideKeyboard(holder.itemView)
        }
    }
}
