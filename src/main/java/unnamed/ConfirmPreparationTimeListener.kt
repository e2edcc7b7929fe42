/*
 * On a confirm-dialog click, whatever the button index, wraps the owner fragment's config in a
 * one-item list and saves it through the presenter.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.home.account.prepartation.base.SetPreparationTimePresenter

internal class ConfirmPreparationTimeListener(private val owner: TemporaryPreparationTimeFragment) : ConfirmDialog.DialogButtonListener {
    override fun onClick(dialog: ConfirmDialog, which: Int) {
        (owner.presenter as SetPreparationTimePresenter).saveConfigs(listOf(owner.config))
    }
}
