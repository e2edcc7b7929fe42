/*
 * Recycler view holder whose whole item view forwards clicks through ClickDelegateListener2 to the
 * given listener.
 */
package unnamed

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ItemClickViewHolder(
    view: View,
    listener: ViewEventListener
) :
    RecyclerView.ViewHolder(view) {
    init {
        view.setOnClickListener(ClickDelegateListener2(listener))
    }

}
