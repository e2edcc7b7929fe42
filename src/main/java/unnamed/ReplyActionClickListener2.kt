/*
 * Handles clicks on the rating action dialog. The clicked view's tag holds a string resource id,
 * and the dialog's recyclerView tag holds the selected row index. Edit passes that index to
 * owner.onError. Delete looks up the row and starts ratingTask with its feedback id. The dialog is
 * dismissed after every click, including clicks whose tag is not an Int or matches neither option,
 * and actionDialog must be non-null.
 */
package unnamed

import android.view.View
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.ui.rating.order.RatingOrderPresenter

class ReplyActionClickListener2(private val owner: RatingOrderFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val selectedOption = view.tag as? Int
        when (selectedOption) {
            R.string.fd_edit -> {
                val selectedIndex = owner.actionDialog!!.recyclerView.tag as Int
                owner.onError(selectedIndex)
            }
            R.string.fd_delete -> {
                val selectedIndex = owner.actionDialog!!.recyclerView.tag as Int
                // getOrNull means an out-of-range index sends no delete, while the dialog is still
                // dismissed.
                val selectedData = owner.adapter.currentList.getOrNull(selectedIndex)
                selectedData?.let {
                    val presenter = owner.presenter!!
                    val feedbackId = it.id
                    // refreshView runs before the task starts. The task's param is set first, so
                    // the subscribed task carries this feedback id.
                    presenter.mCallback.refreshView()
                    presenter.ratingTask.param = FeedbackIdRequest(feedbackId)
                    presenter.subscribeTask(presenter.ratingTask, ReplyDeleteCallback(presenter, feedbackId))
                }
            }
        }
        owner.actionDialog!!.dismiss()
    }
}
