/*
 * On click, passes the item view's tag, cast to Int, to the owner's listener. A null reference
 * skips the call.
 */
package unnamed

import android.view.View

class ItemTagClickListener(
    private val owner: ItemAdapter2,
    private val itemView: View
) : View.OnClickListener {

    override fun onClick(v: View?) {
        owner.listenerRef.get()
            ?.onSelected(this.itemView.tag as Int)
    }
}
