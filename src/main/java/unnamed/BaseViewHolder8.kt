/*
 * Base RecyclerView holder for time-slot rows, built on a view binding's root. It adds two label
 * helpers: one shows or hides a label by string resource, and one styles a selectable label. Each
 * helper can also be called as a TextView extension, and subclasses supply bind for a
 * TimeSlotItem.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dornelia.foody.nowmerchant.R

abstract class BaseViewHolder8(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bindTextResource(view: TextView, resourceId: Int) {
        // A resource id of 0 hides the view and leaves its current text unchanged; any other id
        // makes it visible and sets that string.
        val hasText = resourceId != 0
        view.visibility = if (hasText) View.VISIBLE else View.GONE
        if (hasText) {
            view.setText(resourceId)
        }
    }

    /**
     * When not selected, the passed value is ignored and the shared select prompt is shown in the
     * dimmed colour instead.
     */
    fun bindHighlightedText(view: TextView, value: String, isSelected: Boolean) {
        if (isSelected) {
            view.text = value
            view.setTextColor(getHolderColor(R.color.color_0088ff))
        } else {
            view.setTextColor(getHolderColor(R.color.txt_black_26))
            view.text = UIUtils.getViewString(view, R.string.fd_select)
        }
    }

    /**
     * The JvmName keeps this extension from clashing with the two-argument member, which compiles
     * to the same JVM signature.
     */
    @JvmName("bindTextResourceOf")
    fun TextView.bindTextResource(resourceId: Int) = bindTextResource(this, resourceId)

    @JvmName("bindHighlightedTextOf")
    fun TextView.bindHighlightedText(value: String, isSelected: Boolean) = bindHighlightedText(this, value, isSelected)

    fun adapterPosition(): Int = adapterPosition

    /**
     * Yields 0 while the holder is not attached to an adapter.
     */
    fun slotCount(): Int = bindingAdapter?.itemCount ?: 0

    abstract fun bind(item: TimeSlotItem)
}
