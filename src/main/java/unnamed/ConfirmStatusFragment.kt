/*
 * Shows a non-cancelable still-open question that closes itself at a deadline taken from its
 * arguments. startCountdown and countdownRunnable call each other until elapsed realtime passes
 * that deadline, and onDestroyView stops the loop. A chosen time range goes through the presenter,
 * and its result arrives in showLoading.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import androidx.lifecycle.Lifecycle
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.ui.confirmstatus.ConfirmStatusPresenter
import java.util.Calendar

class ConfirmStatusFragment : BaseProgressFragment<BasePresenter<*>>(),
        LoadingView3, TimeRangeFragment.OnTimeRangeChangedListener {

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }

    /**
     * also injects the user component into the presenter before it is returned.
     */
    override fun createPresenter(): BasePresenter<*> {
        return ConfirmStatusPresenter(this).also {
            FoodyApp.AppAccessor.getInstance().userComponent.inject(it)
        }
    }

    /**
     * Re-enables cancel, which onCreateDialog turned off; true dismisses with a success toast,
     * false leaves the dialog open with a failure toast.
     */
    override fun showLoading(isLoading: Boolean) {
        isCancelable = true
        if (isLoading) {
            dismiss()
            ToastUtils.showToastText(activity, getString(R.string.fd_confirmed_status_success))
        } else
            ToastUtils.showToastText(activity, getString(R.string.fd_confirmed_status_failed))
    }

    val handler: Handler = Handler()
    /**
     * Re-enters startCountdown instead of dismissing, so the deadline is checked again when it
     * fires.
     */
    val countdownRunnable: Runnable = Runnable { startCountdown() }

    override fun onDestroyView() {
        super.onDestroyView()
        stopCountdown()
    }

    override fun onStart() {
        super.onStart()
        startCountdown()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder: ConfirmDialog.AlertDialogBuilder = ConfirmDialog.AlertDialogBuilder(activity)
        builder.setCancelable(false)
        builder.title = getString(R.string.fd_still_open_title)
        builder.message = getString(R.string.fd_still_open_content)
        builder.positiveText = getString(R.string.fd_yes_closed)
        builder.positiveListener = OriginTimeRangeClickListener(this)
        builder.negativeListener = ConfirmStatusDialogListener(this)
        builder.negativeText = getString(R.string.fd_no_still_open)
        val fdAllStatusClosedDialog = builder.build()
        // Back presses and outside touches cannot close it until showLoading restores
        // cancelability.
        isCancelable = false
        return fdAllStatusClosedDialog
    }

    /**
     * which is ignored; presenter must be non-null and a ConfirmStatusPresenter, or this throws.
     */
    override fun onTimeRangeChanged(which: Int, startTime: Calendar, endTime: Calendar) {
        (presenter!! as ConfirmStatusPresenter).confirmStatus(2.toByte(),
                AppDateFormatter.formatDate(startTime.time),
                AppDateFormatter.formatDate(endTime.time))
    }

    // Waits until the elapsed-realtime deadline stored in the arguments, then closes the dialog
    fun startCountdown() {
        // Below STARTED nothing is posted and dismiss is not called.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            // The deadline is on the elapsedRealtime clock; a missing key reads 0, so the dialog
            // dismisses at once.
            val destination = requireArguments().getLong("_a")
            val time = SystemClock.elapsedRealtime()
            if (destination > time) {
                // For example, a deadline of 10000 and a current time of 7500 give a 2500 ms wait.
                val delay = destination - time
                // Removing first keeps at most one pending runnable on the handler.
                handler.removeCallbacks(countdownRunnable)
                handler.postDelayed(countdownRunnable, delay)
            } else
                dismiss()
        }
    }

    fun stopCountdown() {
        handler.removeCallbacks(countdownRunnable)
    }
}
