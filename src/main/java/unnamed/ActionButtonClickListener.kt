/*
 * Forwards each click, with its view, to the owner holder's listener.
 */
package unnamed

import android.view.View

class ActionButtonClickListener(private val owner: NoteViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        owner.listener.onViewClick(v)
    }

}
