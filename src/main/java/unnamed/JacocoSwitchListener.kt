/*
 * Switch listener for a debug page that stores the switch state in shared preferences and then
 * shows or hides the coverage upload window through the debug service. The preference is written
 * on every change. The window calls are skipped when no debug service is registered, and showing
 * also needs the fragment to be attached to an activity.
 */
package unnamed

import android.widget.CompoundButton
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.debugservice.IDebugService

class JacocoSwitchListener(private val configFragment: DebugPageFragment) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // The preference is written before the window change, so the stored state follows the
        // switch even if no debug service is registered.
        CommonUtils2.putBooleanPref(
            FoodyApp.AppAccessor.getInstance().appComponent.preferenceStore.sharedPreferences,
            "enable_jacoco_floatint_window",
            isChecked
        )
        if (isChecked) {
            // When the fragment has no activity, the window is not shown, yet the preference stays
            // true.
            configFragment.activity?.let {
                ServiceLocator.get(IDebugService::class.java)
                    ?.showJacocoUploadWindow(
                        it,
                        FoodyApp.AppAccessor.getInstance().deviceId,
                        "3.30.1"
                    )
            }
        } else {
            // Hiding needs no activity, only a registered service.
            ServiceLocator.get(IDebugService::class.java)?.hideJacocoUploadWindow()
        }
    }
}
