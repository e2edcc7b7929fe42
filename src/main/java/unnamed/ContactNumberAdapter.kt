/*
 * Backs an editable list of contact numbers and flags rows needing attention through each
 * OptionItem's selected flag, which binding draws as a red border. updateContact handles edits,
 * checking the new number against other rows with markDuplicates and releasing the old number's
 * partner with clearDuplicateFlag, while duplicateNumbers holds numbers that stay flagged
 * regardless. Each holder also watches its own input's text.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

class ContactNumberAdapter(
    val listener: OpeningTimeListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val contacts = ArrayList<OptionItem>()
    /**
     * A number in this set keeps its row flagged in updateContact and stops clearDuplicateFlag
     * from unflagging a row that holds it.
     */
    val duplicateNumbers = HashSet<String>()

    fun addBlankRow() {
        // lastIndex + 1 equals the list size, so the blank row is appended at the end.
        val index = contacts.lastIndex + 1
        if (index >= 0) {
            contacts.add(index, OptionItem(-1, "", ""))
            notifyItemInserted(index)
        }
    }

    fun clearDuplicateFlag(position: Int, prevNumber: String?) {
        var foundPos = -1
        contacts.forEachIndexed { index, option ->
            if (option.subtitle == prevNumber && index != position) {
                // This return leaves clearDuplicateFlag itself, because forEachIndexed is inline:
                // if rows 0, 1 and 2 all hold "555", editing row 0 changes nothing, but with only
                // row 1 left, row 1 is unflagged.
                if (foundPos >= 0) return
                foundPos = index
            }
        }
        if (foundPos > -1) {
            if (duplicateNumbers.isNotEmpty() && duplicateNumbers.contains(contacts[foundPos].subtitle)) {
                return
            }
            val last = contacts[foundPos]
            if (last.selected) {
                last.selected = false
                notifyItemChanged(foundPos)
            }
        }
    }

    fun markDuplicates(position: Int, number: String): Int {
        var count = 0
        contacts.forEachIndexed { index, option ->
            if (option.subtitle == number) {
                // Rows whose position is -1 are neither counted nor flagged.
                if (option.position == -1) return@forEachIndexed

                // Only other rows count; typing a number that two other rows hold returns 2 and
                // flags both.
                if (position != index) {
                    count += 1
                    if (!option.selected) {
                        option.selected = true
                        notifyItemChanged(index)
                    }
                }
            }
        }
        return count
    }

    /**
     * Stores the number and flags the row when it is empty, repeats another row or is a known duplicate.
     */
    fun updateContact(adapterPosition: Int, contactNumber: String, oldPos: Int?) {
        contacts.getOrNull(adapterPosition)?.run {
            if (oldPos != null) {
                position = oldPos
                notifyItemRangeChanged(adapterPosition, 1)
            }
            var duplicateCount = 0
            if (subtitle != contactNumber) {
                // Runs before subtitle is overwritten, and clearDuplicateFlag gets the old
                // subtitle, so matches of the new number are flagged and the old number's lone
                // partner is released.
                duplicateCount = markDuplicates(adapterPosition, contactNumber)
                clearDuplicateFlag(adapterPosition, subtitle)
                subtitle = contactNumber
            }
            // && binds tighter than ||, so this reads (position not -1 and empty) or a duplicate
            // found or a known duplicate; an unchanged number leaves duplicateCount at 0.
            val shouldToFocus = (position != -1) && contactNumber.isEmpty()
                    || duplicateCount > 0
                    || duplicateNumbers.contains(subtitle.toString())
            if (shouldToFocus != this.selected) {
                this.selected = shouldToFocus
                notifyItemRangeChanged(adapterPosition, 1)
            }
        }

    }

    override fun getItemCount() = contacts.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as ContactNumberViewHolder).run {
            val item = contacts[position]
            itemCount
            contactNumberInput.run {
                // The holder is this input's text watcher; detaching it around setText keeps the
                // bound text from being reported back as an edit.
                removeTextChangedListener(holder)
                setText(item.subtitle)
                text?.run { setSelection(length) }
                addTextChangedListener(holder)
                hint = item.title ?: getViewString(R.string.fd_input_the_phone_number)
            }
            primaryCheck.run {
                isEnabled = true
                isChecked = item.expanded
            }
            headDescription.run {
                visibility = if (item.expanded) View.VISIBLE else View.GONE
            }
            if (item.selected) {
                contactNumberInput.background =
                    ContextCompat.getDrawable(itemView.context, R.drawable.shape_red_only_border)
            } else {
                contactNumberInput.setBackgroundColor(
                    ContextCompat.getColor(itemView.context, R.color.color_edf1f5)
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ContactNumberViewHolder(
            listener,
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_contact_number, parent, false)
        )
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as ContactNumberViewHolder).let {
            // Hides the keyboard when the recycled row's input had focus.
            if (it.contactNumberInput.isFocused)
                holder.itemView.hideKeyboard()
        }
    }

}
