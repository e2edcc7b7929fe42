package unnamed

import android.view.View
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.ui.orderdetails.OrderDetailsPresenter

/**
 * Handles the taps on the reply action menu. The tapped view's tag holds a string resource ID that
 * names the action. For edit, it hands the row position to fragment.onError. For delete, when
 * feedback exists, it shows loading and runs the delete-reply task.
 */
class ReplyActionClickListener(val fragment: OrderDetailFragment, val position: Int): View.OnClickListener{
    override fun onClick(v: View) {
        // A tag that is missing or not an Int gives null, so neither branch runs.
        val action = v.tag as? Int
        if (action != null && action == R.string.fd_edit) {
            fragment.onError(position)
        } else if (action != null && action == R.string.fd_delete) {
            val feedback = fragment.orderDetail?.customerFeedback
            if (feedback != null) {
                // Throws ClassCastException if the fragment's presenter is another type.
                val presenter = fragment.presenter as OrderDetailsPresenter
                val feedbackId = feedback.id
                presenter.mView.showLoading()
                // The request is stored on the shared task object before execute runs, so the task
                // sends this feedback id.
                presenter.mDeleteReplyFeedbackTask.get().request = FeedbackIdRequest(feedbackId)
                presenter.execute(presenter.mDeleteReplyFeedbackTask.get(), OrderDetailsCallback2(presenter))
            }
        }
        // Runs for every tap, even an unknown action or missing feedback, so the menu always
        // closes.
        fragment.actionMenuDialog?.dismiss()
    }
}
