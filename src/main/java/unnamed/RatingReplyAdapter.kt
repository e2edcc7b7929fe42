/*
 * Two-row adapter: row 0 shows the rating in a ReviewViewHolder and row 1 shows the reply editor
 * in a ReplyViewHolder. Both rows bind the same nullable reply, and while it is null the rows are
 * created but never bound. The adapter is also the reply row's callback. A message is forwarded to
 * the outer listener and written into merchantReply.content, and a removed photo is taken out of
 * the reply and its id is recorded in deletedIds.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class RatingReplyAdapter(listener: RatingView?,
                                  private val ratingViewHolderCallback: PrintStatusCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), RatingView, DateSelectionView, OrderActionView {
    private val listener = listener
    @JvmField
    var reply: RatingBaseData? = null

    @JvmField
    val deletedIds = ArrayList<Long>()

    override fun showEmptyState() {
    }

    override fun showMessage(message: String) {
        listener?.showMessage(message)
        val refer = reply?.merchantReply
        if (refer != null) {
            refer.content = message
        }
    }

    override fun showRating(data: RatingBaseData, flag: Boolean) {

    }

    override fun showAnchor(anchor: View) {
    }

    override fun showCount(count: Int) {
    }

    override fun showMessage(str: String, isError: Boolean) {
    }

    /**
     * position indexes the reply's photo list. An out-of-range index, or a null reply,
     * merchantReply or photo list, makes this a no-op.
     */
    override fun onDateRemoved(position: Int) {
        val refer = reply
        if (refer != null) {
            val resply = refer.merchantReply
            if (resply != null) {
                val photos = resply.photos
                if (photos != null) {
                    val ph = photos.getOrNull(position)
                    if (ph != null) {
                        val photoId = ph.photoId
                        if (photoId > 0) {
                            deletedIds.add(photoId)
                        }
                        photos.remove(ph)
                        // refresh the reply input row, which shows the photos
                        notifyItemChanged(1)
                    }
                }
            }
        }
    }

    override fun onSelectionCleared() {
        listener?.onSelectionCleared()
    }

    override fun dismiss() {
    }

    /**
     * View type equals position, which works because the count is fixed at 2: type 0 is the review
     * row and any other type is the reply row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int = 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val h = ReviewViewHolder(OrderReviewBinding.inflate(LayoutInflater.from(parent.context), parent, false), ratingViewHolderCallback)
            // The review row is narrowed by a 44 dp guideline offset, converted to pixels, and
            // hides its bottom content on this screen.
            h.guidelineOffset = dpToPx(44f).toInt()
            h.hideBottomContent = true
            return h
        }
        val binding = ReplyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The adapter itself is handed to the reply row as its callback.
        return ReplyViewHolder(binding, this)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Unchecked cast: every holder made in onCreateViewHolder must extend AbstractItemHolder,
        // or binding throws ClassCastException.
        val holder1 = holder as AbstractItemHolder
        val ref = reply
        if (ref != null) {
            holder1.bind(ref)
        }
    }

}
