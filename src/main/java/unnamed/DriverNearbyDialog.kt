/*
 * Warns that a driver is nearby, built from arguments: "a" is an elapsedRealtime deadline, "b" the
 * deliverer string and "c" an int shown in the message. onCreate posts CloseRunnable on a Handler
 * for the time left, or dismisses at once if the deadline has passed. onDestroyView removes the
 * pending runnable so it cannot run after the view is gone.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import com.dornelia.foody.nowmerchant.R

class DriverNearbyDialog : BottomDialogFragment() {
    val handler = Handler()
    val hideRunnable: Runnable = CloseRunnable(this)
    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onDestroyView() {
        handler.removeCallbacks(hideRunnable)
        super.onDestroyView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?) : Dialog {
        // Argument "b" must be present; a missing value throws when the positive listener is
        // built.
        val deliverer = requireArguments().getString("b")
        val builder = ConfirmDialog.AlertDialogBuilder(requireActivity()).let {
            it.cancelable = false
            it.title = getString(R.string.fd_driver_nearby_title)
            it.message = getString(R.string.fd_driver_nearby_content,
                    deliverer,
                    requireArguments().getInt("c").toString())
            it.negativeText = getString(R.string.fd_got_it)
            it.positiveText = getString(R.string.fd_view_order)
            it.negativeListener = FragmentBackListener(this)
            it.positiveListener = OrderDetailDialogListener(this, deliverer!!)
            it.build()
        }

        return builder
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(0, R.style.NormalDialog)

        val hideTime = requireArguments().getLong("a")
        val currentTime = SystemClock.elapsedRealtime()
        // E.g. hideTime 5000 and now 3000 post the close 2000 ms later; equal or earlier deadlines
        // dismiss immediately.
        if (hideTime > currentTime) {
            // Clears any earlier posting so only one close is pending.
            handler.removeCallbacks(hideRunnable)
            handler.postDelayed(hideRunnable, hideTime - currentTime)
        }
        else dismiss()
    }

}
