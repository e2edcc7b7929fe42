package unnamed



import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter

/**
 * Base for fragments with a dropdown filter; it passes itself to the popup as the
 * ItemMoveListener.
 */
abstract class DropdownFilterFragment<V : ViewBinding, P : BasePresenter<*>> : BaseViewFragment<V, P>(),
    ItemMoveListener {

    var filterPopup: DropOptionPopup? = null

    /**
     * True while the dropdown of this fragment is open.
     */
    val filterSelected: Boolean
        get() = filterPopup?.isShowing == true

    /**
     * Creates the popup on first access and reuses it after that. Setting filterPopup to null
     * makes the next access build a new one. Throws if the fragment is not attached.
     */
    val filterPop: DropOptionPopup
        get() {
            if (filterPopup == null) {
                val context = requireContext()
                // Fails early when the fragment has no view yet
                requireView().width
                filterPopup = DropOptionPopup(context, this)
            }
            return filterPopup!!
        }

    fun applySelectedStyle(
        selected: Boolean,
        rootView: View,
        textView: TextView,
        imageView: ImageView,
        filterRootView: View
    ) {
        // Sets the selected state so any state-list drawables or colors on the text view follow
        // it.
        textView.isSelected = selected

        // Update the drawable arrow icon regardless
        val arrowDrawableRes = if (selected) R.drawable.ic_dropdown_arrow_up else R.drawable.ic_dropdown_arrow_down
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, arrowDrawableRes, 0)

        // When selected, the highlight moves from the text view onto the container; when
        // unselected, the container is cleared and the rounded background goes back on the text.
        if (selected) {
            // Apply active selection styling
            textView.background = null // Clear text background
            filterRootView.setBackgroundResource(R.drawable.bg_item_select_orange) // Set container background

            textView.setTextColor(getFragmentThemeColor(R.color.orange)) // Set text color

            rootView.setBackgroundResource(R.drawable.bg_parent_select_orange) // Set parent layout highlight

            imageView.visibility = View.VISIBLE // Make arrow indicator visible
        } else {
            // Apply default resting/unselected styling
            textView.setBackgroundResource(R.drawable.bg_round_left_right_radius) // Set default radius background

            filterRootView.background = null // Clear container highlighting background

            textView.setTextColor(getFragmentThemeColor(R.color.color_de0000)) // Set default target text color

            rootView.setBackgroundColor(getFragmentThemeColor(com.dalveren.shpssdk.R.color.white)) // Set default white container

            imageView.visibility = View.GONE // Hide arrow indicator
        }
    }

    fun bindFilterText(
        filterTextView: TextView,
        text: String?,
        selected: Boolean,
        imageView: ImageView,
        filterRootView: View
    ) {
        filterTextView.text = text

        // Set main font color
        val textColor = if (selected) R.color.color_de0000 else R.color.orange
        filterTextView.setTextColor(ContextCompat.getColor(requireContext(), textColor))

        // Swap dynamic arrows rendering
        val arrowRes = if (selected) R.drawable.ic_dropdown_arrow_down else R.drawable.ic_down_orange
        filterTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, arrowRes, 0)

        // Unselected shows the arrow image and keeps the container background; selected hides the
        // image and clears the container.
        if (!selected) {
            // Style resting (not clicked/selected) filter
            filterTextView.setBackgroundResource(R.drawable.filter_selector_white_bg_with_orange_border)
            filterTextView.setTextColor(getFragmentThemeColor(R.color.orange))
            imageView.visibility = View.VISIBLE
        } else {
            // Style actively selected filter
            filterTextView.setBackgroundResource(R.drawable.bg_round_left_right_radius)
            filterTextView.setTextColor(getFragmentThemeColor(R.color.color_de0000))
            filterRootView.background = null
            imageView.visibility = View.GONE
        }
    }

    /**
     * Subclasses override this to react to item moves from the popup.
     */
    override fun onItemMoved(position: Int, option: ItemConfig, type: Int) {
        // No action by default
    }

    fun resetFilterStyle(
        rootView: View,
        textView: TextView,
        imageView: ImageView,
        filterRootView: View
    ) {
        // Only reset if this filter is NOT currently active
        if (!filterSelected) {
            // Leaves the style untouched while filterSelected is true.
            applySelectedStyle(false, rootView, textView, imageView, filterRootView)
        }
    }

}
