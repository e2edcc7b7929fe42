/*
 * Sends any click on its view to the owner's edit-opening method.
 */
package unnamed

import android.view.View

class InvokeActionClickListener(
    private val owner: OrderTimeViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.onOpenEdit()
    }
}
