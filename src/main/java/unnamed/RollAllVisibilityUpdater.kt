/*
 * Callback that receives an Int line count for the review comment and shows rollAllItemContent
 * unless the row has no tags, no merchant reply, no photos and at most two category plus comment
 * lines; for example, one line each hides it. It does nothing once the holder is detached or
 * rebound to other data.
 */
package unnamed

import android.view.View.GONE
import android.view.View.VISIBLE

class RollAllVisibilityUpdater(
    val reviewHolder: ReviewViewHolder,
    val data: RatingBaseData?,
    val categoryLine: Int
) : (Int) -> Unit {
    override fun invoke(comment: Int) {
        if (!reviewHolder.binding.root.isAttachedToWindow || reviewHolder.state.restaurant != data) return
        reviewHolder.apply {
            val commentLine = comment
            val lines = commentLine + categoryLine

            state.restaurant?.let {
                binding.rollAllItemContent.visibility =
                    if (it.badTag.tags.isNullOrEmpty() && it.greatTag.tags.isEmpty() &&
                        it.merchantReply.content.isNullOrEmpty() && lines <= 2 && it.photos.isNullOrEmpty()
                    ) GONE else VISIBLE
            }
        }
    }
}
