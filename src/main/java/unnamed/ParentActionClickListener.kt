/*
 * Click listener that forwards any click to the holder's listener as a parent action.
 */
package unnamed

import android.view.View

internal class ParentActionClickListener(private val owner: AddFrameViewHolder) : View.OnClickListener {
    override fun onClick(view: View?) {
        owner.listener.onParentAction()
    }
}
