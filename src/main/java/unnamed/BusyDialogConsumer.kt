/*
 * Reacts to each event by dismissing the activity's current dialog and showing a confirm dialog
 * that says the user seems busy, with buttons to set prep time or ignore. The new dialog is stored
 * back in activity.dialog so the next event can dismiss it.
 */
package unnamed


import io.reactivex.functions.Consumer
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.ui.newhome.NewHomeActivity

class BusyDialogConsumer(private val activity: NewHomeActivity) : Consumer<BaseEvent> {
    override fun accept(event: BaseEvent) {
        activity.dialog?.dismiss()
        val builder = ConfirmDialog.Builder(activity)
        builder.setTitle(R.string.fd_seem_you_are_busy)
        builder.setMessage(R.string.fd_seem_you_are_busy_desc)
        builder.setPositiveButton(R.string.fd_set_prep_time)
        builder.setNegativeButton(R.string.fd_ignore)
        builder.listener = OpenSettingListener(activity)
        // While the activity is finishing, no dialog is built, but the old one has already been
        // dismissed.
        if (!activity.isFinishing) {
            val dialog = builder.build()
            dialog.setOnDismissListener(PrepTimeDismissListener(activity))
            dialog.show()
            activity.dialog = dialog
        }
    }

}
