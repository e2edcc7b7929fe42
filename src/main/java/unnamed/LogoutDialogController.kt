/*
 * Ties a HostActivity's lifetime to event-bus subscriptions and to a few app-wide dialogs.
 * onLoaded keeps the activity only weakly and subscribes seven consumers, each given this
 * controller, to EventBus2 event types. onLoading disposes of all those subscriptions and
 * dismisses whichever tracked dialogs are set. onEmpty shows a reusable permission-changed dialog,
 * but only while the activity is resumed. onRetry shows a session-expired dialog that cannot be
 * cancelled, whose OK button runs LogoutDialogListener. Both dialog methods return early until
 * onLoaded has stored an activity that is still alive.
 */
package unnamed


import io.reactivex.disposables.CompositeDisposable
import android.app.Dialog
import androidx.lifecycle.Lifecycle
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.utils.LogoutEventHandler
import java.lang.ref.WeakReference

/**
 * Logout Dialog Controller for HostActivity
 */
class LogoutDialogController(val dataCache: DataCache) : PageCallbacks {

    /**
     * Weak, so the controller does not keep a finished activity in memory.
     */
    var activityRef: WeakReference<HostActivity>? = null
    var firstDialog: Dialog? = null
    var secondDialog: Dialog? = null
    var thirdDialog: Dialog? = null
    var permissionChangedDialog: Dialog? = null
    var isPaused: Boolean = false
    var isLogoutDialogShown = false
    var disposables = CompositeDisposable()
    val logoutEventHandler by lazy { LogoutEventHandler() }

    override fun onLoading() {
        disposables.dispose()
        firstDialog?.dismiss()
        secondDialog?.dismiss()
        thirdDialog?.dismiss()
        permissionChangedDialog?.dismiss()
    }

    override fun onLoaded(activity: HostActivity) {
        activityRef = WeakReference(activity)

        // A disposed CompositeDisposable immediately disposes of anything added later, so the one
        // cleared in onLoading must be replaced before subscribing again.
        if (disposables.isDisposed)
            disposables = CompositeDisposable()

        disposables.add(EventBus2.eventsOfType(2)
            .subscribe(ToastMessageConsumer(this), { it.printStackTrace() }))

        disposables.add(EventBus2.eventsOfType(9)
            .subscribe(RemindDialogConsumer(this), { it.printStackTrace() }))

        disposables.add(EventBus2.eventsOfType(11)
            .subscribe(FragmentDialogConsumer(this), { it.printStackTrace() }))

        disposables.add(EventBus2.eventsOfType(14)
            .subscribe(ShipperNearByHandler(this), { it.printStackTrace() }))

        disposables.add(EventBus2.eventsOfType(15)
            .subscribe(OrderEventConsumer(this), { it.printStackTrace() }))

        disposables.add(EventBus2.eventsOfType(18)
            .subscribe(CloseShopReminderConsumer(this), { it.printStackTrace() }))

        disposables.add(EventBus2.eventsOfType(1)
            .subscribe(ErrorEventConsumer(this), { it.printStackTrace() }))
    }

    override fun onEmpty() {
        val activity = activityRef?.get() ?: return
        // A paused or stopped activity shows nothing, and this event is dropped rather than
        // queued.
        if (!activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
            return

        // Built once and reused, so repeated calls show the same dialog again instead of creating
        // new ones.
        if (permissionChangedDialog == null) {
            val builder = ConfirmDialog.AlertDialogBuilder(activity).apply {
                setTitle(R.string.fd_permission_changed_title)
                setMessage(R.string.fd_permission_changed_content)
                setPositiveButton(R.string.fd_ok)
            }
            permissionChangedDialog = builder.build()
        }
        permissionChangedDialog?.show()
    }

    override fun onRetry() {
        val activity = activityRef?.get() ?: return
        if (isLogoutDialogShown)
            return

        val builder = ConfirmDialog.AlertDialogBuilder(activity).apply {
            setTitle(R.string.fd_title_notifications)
            setMessage(R.string.fd_login_session_expired)
            setPositiveButton(R.string.fd_ok)
            positiveListener = LogoutDialogListener(this@LogoutDialogController, activity)
        }

        val dialog = builder.build()

        // The flag is set only when the dialog really shows, so a call made while the activity is
        // finishing does not block a later attempt.
        if (!activity.isFinishing) {
            isLogoutDialogShown = true
            // Neither Back nor a touch outside closes it, so the user has to press OK, which runs
            // LogoutDialogListener.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }
    }
}
