/*
 * Shows a short toast confirming that cached data was cleared, using the safe mode activity as
 * context and for its string resource. On API 25 alone, it first uses reflection to reach the
 * toast's private mTN object and swaps that object's mHandler for a SafeToastHandler wrapping the
 * original handler. If any step of that hook throws, the error is logged and the toast is shown
 * without the hook.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.widget.Toast
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.ui.safemode.SafeModeActivity

class ClearCacheToast(private val activity: SafeModeActivity) {

    fun show() {
        val text = activity.resources?.getText(R.string.clear_cache_data_success)
        val toast = Toast.makeText(activity, text, Toast.LENGTH_SHORT)

        // Apply crash protection for API 25
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            try {
                val field = Toast::class.java.getDeclaredField("mTN")
                field.isAccessible = true
                val tn = field.get(toast)
                val tnField = field.type.getDeclaredField("mHandler")
                tnField.isAccessible = true
                val handler = tnField.get(tn) as Handler
                tnField.set(tn, SafeToastHandler(handler))
            } catch (e: Exception) {
                ErrorLogger.logMessage(e, "ToastCompat hook failed")
            }
        }

        toast.show()
    }
}
