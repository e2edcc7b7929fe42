/*
 * On click, reports the holder's adapter position when applyType is 5 and cancels otherwise;
 * nothing happens when listenerRef yields null.
 */
package unnamed

import android.view.View

class StatusButtonClickListener(private val holder : ApplyToBranchesViewHolder) : View.OnClickListener{
    override fun onClick(p0: View?) {
        if (holder.applyType == 5.toByte()){
            holder.listenerRef.get()?.onPositionSelected(holder.adapterPosition)
        }else{
            holder.listenerRef.get()?.onCancelled()
        }
    }
}
