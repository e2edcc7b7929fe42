/*
 * On click, passes the holder's scoreItem to the callback, read at click time so it matches the
 * current binding.
 */
package unnamed

import android.view.View

class ScoreItemClickListener(private val listener: ResultCallback6,
                             private val owner: RatingViewHolder) : View.OnClickListener {

    override fun onClick(v: View?) {
        listener.onResultReceived(owner.scoreItem)
    }
}
