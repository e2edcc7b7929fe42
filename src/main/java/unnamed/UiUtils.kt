/*
 * Collects static helpers for unit conversion, keyboard and status-bar handling, toasts and
 * resource lookups. The conversions use the system display metrics rather than an activity's, and
 * they round by adding 0.5 before truncating. The three toast builders share one pattern: on API
 * 25 only, they use reflection to hand the toast's internal handler to a SafeToastHandler that
 * replaces it. If that fails they log the error and carry on, then show the toast. getColor and
 * getDimensionPixelSize read through FoodyApp.get() instead of a passed context.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import java.util.concurrent.atomic.AtomicInteger

object UiUtils{
    @JvmField
    val idCounter: AtomicInteger = AtomicInteger(1)

    @JvmStatic
    fun dpToPx(dp: Float): Int {
        // 10dp at density 2.75 gives 27.5 + 0.5 = 28.0, which truncates to 28. Adding 0.5 rounds
        // positive values to the nearest integer.
        return (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }

    @JvmStatic
    fun spToPx(dp: Int): Int {
        // Same rounding, but with scaledDensity, which includes the user's font scale.
        return (dp * Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt()
    }

    @JvmStatic
    fun pxToDp(px: Int): Int {
        // 28px at density 2.75 gives about 10.18 + 0.5 = 10.68, which truncates to 10.
        return (px / Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }

    @JvmStatic
    fun getStatusBarHeight(): Int {
        val resources = Resources.getSystem()
        // getIdentifier returns 0 when the framework dimen is not found, and the method then
        // returns a height of 0.
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

    @JvmStatic
    fun hideKeyboard(view: View?) {
        // A missing view, context or window token ends the call without acting; a view not
        // attached to a window has no token.
        if (view == null) return
        val context = view.context ?: return
        val windowToken = view.windowToken ?: return
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        inputMethodManager?.hideSoftInputFromWindow(
            windowToken,
            0
        )
    }

    @JvmStatic
    fun setStatusBarColor2(activity: Activity) {
        // The light status-bar flag exists from API 23, so there a white bar gets dark icons.
        // Older versions use a separate background colour instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decor = activity.window.decorView
            activity.window.statusBarColor = ContextCompat.getColor(activity, R.color.ex_white)
            // The flag is ORed into the current visibility so the other system UI flags stay set.
            decor?.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            activity.window.statusBarColor = ContextCompat.getColor(activity, R.color.ex_color_low_os_status_background)
        }
    }

    @JvmStatic
    fun showLongToast(context: Context?, resId: Int) {
        if (context != null) {
            val toast = Toast.makeText(context, context.resources?.getText(resId), Toast.LENGTH_LONG)
            // The handler swap runs only on API 25 (N_MR1). If reflection fails, the error is
            // logged and the toast is still shown with its own handler.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                try {
                    // mTN is read from the toast and mHandler from that object. The existing
                    // handler is passed to SafeToastHandler, which is stored back in its place.
                    val mTN = Toast::class.java.getDeclaredField("mTN")
                    mTN.isAccessible = true
                    val mTNObj = mTN[toast]
                    val mHandlerField = mTN.type.getDeclaredField("mHandler")
                    mHandlerField.isAccessible = true
                    val mHandler = mHandlerField[mTNObj] as Handler
                    mHandlerField[mTNObj] = SafeToastHandler(
                        mHandler
                    )
                } catch (e: Exception) {
                    ErrorLogger.logMessage(e, "ToastCompat hook failed")
                }
            }
            toast.show()
        }
    }

    @JvmStatic
    fun showLongToast(context: Context?, message: CharSequence?) {
        // A null context or a null or empty message shows nothing.
        if (context != null && !TextUtils.isEmpty(message)) {
            val toast = Toast.makeText(context, message, Toast.LENGTH_LONG)
            // Same API 25 handler swap as in the resource-id overload.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                try {
                    val mTN = Toast::class.java.getDeclaredField("mTN")
                    mTN.isAccessible = true
                    val mTNObj = mTN[toast]
                    val mHandlerField = mTN.type.getDeclaredField("mHandler")
                    mHandlerField.isAccessible = true
                    val mHandler = mHandlerField[mTNObj] as Handler
                    mHandlerField[mTNObj] = SafeToastHandler(
                        mHandler
                    )
                } catch (e: Exception) {
                    ErrorLogger.logMessage(e, "ToastCompat hook failed")
                }
            }
            toast.show()
        }
    }

    @JvmStatic
    fun showShortToast(context: Context?, resId: Int) {
        if (context != null) {
            val toast = Toast.makeText(context, context.resources?.getText(resId), Toast.LENGTH_SHORT)
            // Same API 25 handler swap, here for a short toast.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                try {
                    val mTN = Toast::class.java.getDeclaredField("mTN")
                    mTN.isAccessible = true
                    val mTNObj = mTN[toast]
                    val mHandlerField = mTN.type.getDeclaredField("mHandler")
                    mHandlerField.isAccessible = true
                    val mHandler = mHandlerField[mTNObj] as Handler
                    mHandlerField[mTNObj] = SafeToastHandler(
                        mHandler
                    )
                } catch (e: Exception) {
                    ErrorLogger.logMessage(e, "ToastCompat hook failed")
                }
            }
            toast.show()
        }
    }

    @JvmStatic
    fun showLongToastText(context: Context?, message: CharSequence?) = showLongToast(context, message)

    @JvmStatic
    fun showToast(context: Context?, resId: Int) = showShortToast(context, resId)

    @JvmStatic
    fun getColor(resId: Int): Int = ContextCompat.getColor(FoodyApp.get(), resId)

    @JvmStatic
    fun getDimensionPixelSize(resId: Int): Int = FoodyApp.get().resources.getDimensionPixelSize(resId)
}
