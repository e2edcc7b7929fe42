/*
 * Click handler that rebinds the review holder's content, then calls updateTagVisibility(false),
 * in that order.
 */
package unnamed

import android.view.View

class ReloadClickListener4(owner: ReviewViewHolder) : View.OnClickListener {
    val owner: ReviewViewHolder = owner

    override fun onClick(view: View) {
        this.owner.bindContent()
        this.owner.updateTagVisibility(false)
    }
}
