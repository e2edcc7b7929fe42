/*
 * On confirm, calls the view's refreshView, sends a device info update with a null first argument,
 * the current restaurant id and 2, and subscribes to its result. It then logs out through the
 * presenter's logout handler and dismisses the dialog. The owner's presenter must be a
 * SettingPresenter or the cast throws.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.home.account.setting.SettingPresenter

class LogoutConfirmListener(private val owner: GuideFragment) : ConfirmDialog.DialogButtonListener {

    override fun onClick(dialog: ConfirmDialog, which: Int) {
        val presenter = owner.presenter as SettingPresenter
        presenter.view.refreshView()
        val syncTask = presenter.mSyncDeviceInfoTask
        syncTask.updateDeviceInfo(null, presenter.dataCache.getRestaurantId(), 2)
        presenter.subscribeTask(presenter.mSyncDeviceInfoTask, SettingPresenterCallback(presenter))
        val logoutPresenter = owner.presenter as SettingPresenter
        logoutPresenter.logoutHandler.logout(logoutPresenter.view)
        dialog.dismiss()
    }
}
