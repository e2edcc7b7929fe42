/*
 * On any button, dismisses the dialog, then finishes the given activity.
 */
package unnamed

internal class DialogClickListener3
(private val activity: android.app.Activity) : ConfirmDialog.DialogButtonListener {

  override fun onClick(dialog: ConfirmDialog, whichButton: Int) {
    dialog.dismiss()
    activity.finish()
  }
}
