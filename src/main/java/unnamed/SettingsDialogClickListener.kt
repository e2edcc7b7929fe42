package unnamed

import com.dornelia.foody.nowmerchant.ui.home.account.setting.SettingActivity

/**
 * Dialog button click listener that opens the setting page
 */
class SettingsDialogClickListener(
    private val owner: PrinterSetupPrompter
) : ConfirmDialog.DialogButtonListener {
    /**
     * Does nothing when the activity reference is null or cleared.
     */
    override fun onClick(dialog: ConfirmDialog?, which: Int) = owner.activityRef?.get()?.let { activity ->
        SettingActivity.startFromActivity(activity, 3)
    } ?: Unit
}
