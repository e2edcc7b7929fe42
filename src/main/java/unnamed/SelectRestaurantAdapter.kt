/*
 * Adapter listing selectable restaurant addresses in rows built from item_select_restaurant. Each
 * view holder gets the click listener and the value of mode at the moment it is created, and
 * onBindViewHolder then writes the name, address, partner label and checked state of the row's
 * item. Callers fill items directly.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

class SelectRestaurantAdapter(val mOnItemClickedListener: ActionBarHost) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read only in onCreateViewHolder, so a new value reaches only holders created after the
     * change.
     */
    var mode: Byte = 0
    val selectMode: Int
        get() = mode.toInt()
    val items = mutableListOf<SelectableAddress>()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only CheckBoxViewHolder.
        val checkBoxHolder = holder as CheckBoxViewHolder
        val item = items[position]
        if (item != null) {
            checkBoxHolder.binding.tvName.text = item.name
            checkBoxHolder.binding.tvAddress.text = item.address
            // The transferred label shows only for partner items.
            checkBoxHolder.binding.tvTransferred.visibility = if (item.isUsePartner) View.VISIBLE else View.GONE
            // The checked state is written only while the checkbox is not GONE; a hidden checkbox
            // keeps the state it had.
            if (checkBoxHolder.binding.ivSelected.visibility != View.GONE) {
                checkBoxHolder.binding.ivSelected.isChecked = item.isSelected
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_select_restaurant, parent, false)

        // Finds a required child view, failing with its resource name when it is absent
        fun <T : View> required(id: Int): T = view.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val selected = required<AppCompatCheckBox>(R.id.iv_selected)
        val address = required<TextView>(R.id.tv_address)
        val name = required<TextView>(R.id.tv_name)
        val transferred = required<TextView>(R.id.tv_transferred)
        // The root view must be a ConstraintLayout for this cast.
        return CheckBoxViewHolder(
            ItemBinding(view as ConstraintLayout, selected, address, name, transferred),
            mOnItemClickedListener,
            mode
        )
    }
}
