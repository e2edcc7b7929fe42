/*
 * Shows the owner's tooltip for the PreparationTitleItem stored in the clicked view's tag.
 */
package unnamed

import android.view.View

class PreparationTimeTitleClickListener(val owner: TooltipViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        val item = v.tag as PreparationTitleItem
        owner.onShowTooltip(item)
    }
}
