/*
 * Dialog button handler that opens SettingActivity from the home activity, whatever choice was
 * made.
 */
package unnamed

import android.content.Intent

import com.dornelia.foody.nowmerchant.ui.home.account.setting.SettingActivity
import com.dornelia.foody.nowmerchant.ui.newhome.NewHomeActivity

internal class OpenSettingListener(private val activity: NewHomeActivity) :
    ConfirmDialog.DialogButtonListener {

    override fun onClick(dialog: ConfirmDialog, choice: Int) {
        val intent = Intent(activity, SettingActivity::class.java)
        // Passes the integer 4 under extra key "a" to the settings screen.
        intent.putExtra("a", 4)
        activity.startActivity(intent)
    }
}
