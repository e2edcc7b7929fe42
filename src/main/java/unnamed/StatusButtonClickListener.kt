package unnamed

import android.view.View

class StatusButtonClickListener(private val fragment : ApplyToBranchesViewHolder) : View.OnClickListener{
    override fun onClick(p0: View?) {
        // Only applyType 5 reports the row position. Any other type cancels.
        if (fragment.applyType == 5.toByte()){
            // If listenerRef yields null, the click is dropped.
            fragment.listenerRef.get()?.onPositionSelected(fragment.adapterPosition)
        }else{
            fragment.listenerRef.get()?.onCancelled()
        }
    }
}
