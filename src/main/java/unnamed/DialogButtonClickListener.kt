/*
 * Click listener that runs the options' optional second action with the host dialog and the tapped
 * view; it does nothing when that action is null.
 */
package unnamed

import android.view.View

class DialogButtonClickListener(
    private val options: VerticalOptionsDialog.OptionsConfig,
    private val dialog: VerticalOptionsDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        options.secondAction?.invoke(dialog.requireDialog(), v)
    }
}
