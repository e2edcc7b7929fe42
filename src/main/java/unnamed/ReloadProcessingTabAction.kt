/*
 * Dialog button handler that ignores which button was pressed and relaunches NewHomeActivity with
 * the "reload_processing_tab" action and CLEAR_TOP, which closes any screens above an existing
 * home instance in the task.
 */
package unnamed

import android.content.Intent

import com.dornelia.foody.nowmerchant.ui.newhome.NewHomeActivity

class ReloadProcessingTabAction(private val host: HostActivity) : ConfirmDialog.DialogButtonListener {
    override fun onClick(dialog: ConfirmDialog?, which: Int) {
        host.apply {
            val i = Intent(this, NewHomeActivity::class.java)
            i.action = "reload_processing_tab"
            i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(i)
        }
    }
}
