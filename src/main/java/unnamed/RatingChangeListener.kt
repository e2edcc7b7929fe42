/*
 * Forwards ratings changed by the user as whole numbers and ignores changes made in code.
 */
package unnamed

import android.widget.RatingBar

class RatingChangeListener(private val listener: RatingCallback)
    : RatingBar.OnRatingBarChangeListener {

    override fun onRatingChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean) {
        if (fromUser) {
            // toInt truncates toward zero, so a rating of 3.5 is passed on as 3.
            listener.onCountUpdated(rating.toInt())
        }
    }
}
