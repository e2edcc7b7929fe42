/*
 * Each click builds a new warning dialog from the owning fragment and shows it.
 */
package unnamed

import android.view.View

internal class ShowDialogClickListener(val owner: MigrationConfirmFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        owner.run {
            createWarningDialog().run {
                show()
            }
        }
    }
}
