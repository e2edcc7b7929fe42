/*
 * On click, passes the type of the owner's current score item to the listener's status-change
 * callback.
 */
package unnamed

import android.view.View

internal class ScoreItemClickListener2(
        private val listener: ResultCallback6,
        private val owner: RatingViewHolder
) : View.OnClickListener {

    override fun onClick(v: View?) {
        listener.onStatusChanged(owner.scoreItem.type)
    }
}
