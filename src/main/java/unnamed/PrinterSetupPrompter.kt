/*
 * Shows a printer-connection-failed dialog on whichever activity is currently resumed. It tracks
 * that activity and the dialog through weak references that the lifecycle callbacks keep current.
 * The activity reference is set only in onActivityResumed, so without a resumed, registered
 * activity, showPrinterSetupDialog does nothing.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.dornelia.foody.nowmerchant.R
import java.lang.ref.WeakReference

/**
 * [PrinterSetupPrompter] shows prompt upon connecting to printer fails.
 */
class PrinterSetupPrompter : Application.ActivityLifecycleCallbacks {

    var dialogRef: WeakReference<ConfirmDialog>? = null
    var activityRef: WeakReference<Activity>? = null

    fun showPrinterSetupDialog() {
        val dialog = dialogRef?.get()
        // Prevents stacking a second dialog on the same activity while one is already showing.
        if (dialog?.isShowing == true && dialog.context == activityRef?.get()) {
            return
        }
        activityRef?.get()?.let {
            val builder = ConfirmDialog.AlertDialogBuilder(it)
            builder.setTitle(R.string.fd_printer_connect_failed)
            builder.setMessage(R.string.fd_printer_print_failed)
            builder.setPositiveButton(R.string.fd_set_up_now)
            builder.setNegativeButton(R.string.fd_later)
            builder.listener = SettingsDialogClickListener(this)
            // A finishing activity gets no new dialog, and dialogRef keeps its previous value.
            if (!it.isFinishing) {
                val confirmDialog = builder.build()
                confirmDialog.show()
                dialogRef = WeakReference(confirmDialog)
            }
        }
    }

    /**
     * Pausing clears both references and dismisses the dialog, so a later call builds a fresh
     * dialog on the next resumed activity.
     */
    override fun onActivityPaused(activity: Activity) {
        activityRef = null
        dialogRef?.get()?.dismiss()
        dialogRef = null
    }

    override fun onActivityResumed(activity: Activity) {
        activityRef = WeakReference(activity)
    }

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
}
