package unnamed

import android.view.View

class OpenDialogClickListener(private val fragment: DebugPageFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Opens the help centre, as the Me tab's Help center row does.
        com.dornelia.foody.nowmerchant.ui.support.SupportCenterActivity.start(fragment.requireActivity(), entry = "600002")
    }
}
