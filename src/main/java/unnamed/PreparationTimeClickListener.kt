/*
 * Forwards a click to the owner, using the clicked view's tag as the item to toggle.
 */
package unnamed

import android.view.View

class PreparationTimeClickListener(private val owner: TemporaryTimeViewHolder) :
        View.OnClickListener {

    override fun onClick(v: View) {
        // The view's tag must be a TemporaryPreparationItem, or this throws.
        owner.onToggleTemporaryTime(v.tag as TemporaryPreparationItem)
    }
}
