/*
 * On click, passes the holder's current adapter position to onStartTimeSelected.
 */
package unnamed

import android.view.View

internal class HolderClickListener3(private val listener: OrderCallback, private val holder: ApplyToBranchesViewHolder2) : View.OnClickListener {
    override fun onClick(v: View?) {
        listener.onStartTimeSelected(holder.adapterPosition)
    }
}
