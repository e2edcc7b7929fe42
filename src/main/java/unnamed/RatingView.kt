/*
 * Screen contract for showing one rating with a has-next flag, or a plain text message.
 */
package unnamed

interface RatingView : DateSelectionView {
    fun showRating(data: RatingBaseData, hasNext: Boolean)
    fun showMessage(message: String)
}
