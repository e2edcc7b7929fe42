/*
 * Reacts to API error events by matching the response's error code against a fixed chain of codes,
 * then showing a toast or dialog or calling back into the owning LogoutDialogController. Events
 * that are not ApiErrorResult are ignored. Nothing happens unless the owner's weak activity
 * reference still holds an activity that is at least RESUMED. Only the first matching code is
 * handled, and a response with none of them shows its own error message. The owner's
 * isLogoutDialogShown and isPaused flags keep the force-update and network dialogs from being
 * shown again while they are set.
 */
package unnamed

import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R

internal class ErrorEventConsumer(private val `$owner`: LogoutDialogController) : ThrowingConsumer<Any> {
    override fun accept(it: Any) {
        // The cast is unconditional, so any value that is not a BaseEvent throws
        // ClassCastException.
        val event = it as BaseEvent
        if (event is ApiErrorResult) {
            val apiResponse = event.apiResponse
            val weakRef = `$owner`.activityRef ?: return
            val activity = weakRef.get()
            // Returns when the activity has been collected or is below RESUMED, so toasts and
            // dialogs only reach a screen in the foreground.
            if (activity == null || !activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                return
            }
            if (apiResponse.hasErrorCode("error_access_token")) {
                `$owner`.onRetry()
            } else if (apiResponse.hasErrorCode("error_force_verify_account")) {
                val activityRef = `$owner`.activityRef ?: return
                val hostActivity = activityRef.get() ?: return
                val lifecycleHandler: AppLifecycleHandler? =
                    FoodyApp.AppAccessor.getInstance().getAppLifecycleHandler()
                // Passes the host's fragment manager to the app lifecycle handler; if the handler
                // is null, the code is consumed with no visible effect.
                lifecycleHandler?.setCallback(hostActivity.supportFragmentManager)
            } else if (apiResponse.hasErrorCode("error_forbidden")) {
                ToastUtils.showShortToast(activity, R.string.fd_you_do_not_have_permission)
            } else if (apiResponse.hasErrorCode("error_force_update_client")) {
                val activityRef = `$owner`.activityRef ?: return
                val hostActivity = activityRef.get() ?: return
                // The flag is set only once the dialog is actually shown, so a finishing activity
                // leaves it false and a later event can try again.
                if (!`$owner`.isLogoutDialogShown) {
                    val builder: ConfirmDialog.AlertDialogBuilder = ConfirmDialog.AlertDialogBuilder(hostActivity)
                    builder.setTitle(R.string.fd_force_update_title)
                    builder.setMessage(R.string.fd_force_update_desc)
                    builder.setPositiveButton(R.string.fd_update)
                    builder.listener = StoreNavigationListener(hostActivity)
                    `$owner`.thirdDialog = builder.build()
                    if (!hostActivity.isFinishing) {
                        `$owner`.isLogoutDialogShown = true
                        // Back presses and outside taps cannot dismiss the dialog; it closes only
                        // through its button, which is wired to the store navigation listener.
                        `$owner`.thirdDialog?.setCancelable(false)
                        `$owner`.thirdDialog?.setCanceledOnTouchOutside(false)
                        `$owner`.thirdDialog?.show()
                    }
                }
            } else if (apiResponse.hasErrorCode("error_network")) {
                val activityRef = `$owner`.activityRef ?: return
                val hostActivity = activityRef.get() ?: return
                // The flag is set before the STARTED check, so while it stays true no further
                // network dialog is attempted, whether or not this one was shown.
                if (!`$owner`.isPaused) {
                    `$owner`.isPaused = true
                    if (hostActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                        val dialog1: ConfirmDialog.AlertDialogBuilder = ConfirmDialog.AlertDialogBuilder(hostActivity)
                        dialog1.setTitle(R.string.fd_network_disconnected_title)
                        dialog1.setMessage(R.string.fd_network_disconnected_des)
                        dialog1.setPositiveButton(R.string.fd_closed)
                        dialog1.listener = DismissListener2(`$owner`)
                        val cDialog = dialog1.build()
                        cDialog.setOnDismissListener(DialogDismissListener2(`$owner`))
                        cDialog.show()
                    }
                }
            } else if (apiResponse.hasErrorCode("error_server")) {
                ToastUtils.showShortToast(activity, R.string.fd_server_error)
            } else if (apiResponse.hasErrorCode("error_session_expired")) {
                ToastUtils.showShortToast(activity, R.string.fd_session_wallet_expired)
                // Detaches first, then fetches the handler again and shows the state for the
                // current activity; a null handler skips either call.
                var lifecycleHandler: AppLifecycleHandler? =
                    FoodyApp.AppAccessor.getInstance().getAppLifecycleHandler()
                lifecycleHandler?.detachActivity()
                lifecycleHandler = FoodyApp.AppAccessor.getInstance().getAppLifecycleHandler()
                lifecycleHandler?.showActivityState(activity)
            } else if (apiResponse.hasErrorCode("permission_changed")) {
                `$owner`.onEmpty()
            } else if (apiResponse.hasErrorCode("error_migrated_to_partner")) {
                val activityRef = `$owner`.activityRef ?: return
                val hostActivity = activityRef.get() ?: return
                // Overwrites the cached restaurant with zero and empty values before opening the
                // store switcher.
                `$owner`.dataCache.saveRestaurant(
                    0L, "", "", 0, false
                )
                HomeNavigator2.openSwitchStore(hostActivity, true, true)
            } else if (TextUtils.isEmpty(apiResponse.getErrorMessage())) {
                ToastUtils.showShortToast(activity, R.string.TEXT_EMPTY)
            } else {
                ToastUtils.showToastText(activity, apiResponse.getErrorMessage())
            }
        }
    }

}
