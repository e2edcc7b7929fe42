/*
 * Watches a print WorkInfo and reacts to the integer stored under key "d" in its output data.
 * Statuses 0, 2 and 3 open the printer setup dialog. Status 5 shows a one-button print-failed
 * alert on the foreground activity. Any other value does nothing, including a missing or non-Int
 * value (read as -1) and a null WorkInfo.
 */
package unnamed

import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import com.dornelia.foody.nowmerchant.R
import java.lang.ref.WeakReference

class PrintFailureObserver constructor(@JvmField val controller: PrintOrderManager) : Observer<WorkInfo?> {
    override fun onChanged(currentWorkInfo: WorkInfo?) {
        val info = currentWorkInfo
        val data = info?.outputData
        val printerStatus: Int? = if (data != null) {
            val status = data.keyValueMap["d"]
            if (status is Int) status else -1
        } else null

        if (printerStatus == 2 || printerStatus == 3 || printerStatus == 0) {
            controller.foregroundActivityManager.showPrinterSetupDialog()
        } else if (printerStatus == 5) {
            val manager = controller.foregroundActivityManager

            /*Neu dialog van con tren man hinh thi khong show alert nua*/
            val shownDialog = manager.dialogRef?.get()
            // The alert is skipped only while the earlier dialog is showing on this same activity.
            // A dialog left on another activity does not block a new one.
            if (shownDialog != null && shownDialog.isShowing && shownDialog.context == manager.activityRef?.get()) {
                return
            }
            val currentActivity = manager.activityRef?.get() ?: return
            val builder = ConfirmDialog.AlertDialogBuilder(currentActivity)
            builder.setMessage(R.string.fd_printer_print_failed_order)
            builder.setPositiveButton(R.string.fd_ok)
            builder.positiveListener = ConfirmDialog.DialogButtonListener { dialog, _ -> dialog.dismiss() }
            // No dialog is shown on a finishing activity. dialogRef holds the new dialog weakly,
            // so the next status-5 check can find it without keeping it alive.
            if (!currentActivity.isFinishing()) {
                val dialog = builder.create()
                dialog.show()
                manager.dialogRef = WeakReference(dialog)
            }
        }
    }
}
