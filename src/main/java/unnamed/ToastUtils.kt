/*
 * Builds and shows Android toasts from a string resource id or from text, in long, short and
 * centred short variants, plus alias overloads that delegate to the short and text versions. Each
 * of the four builders runs the same steps in order: null checks, Toast.makeText, the API 25
 * handler swap, optional gravity, then show. A failed reflection step is logged, and the toast is
 * still shown without the swap.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Handler
import android.view.Gravity
import android.widget.Toast

// On API 25 each toast's internal handler is wrapped via reflection before showing.
object ToastUtils {
    @JvmStatic
    fun showLongToast(context: Context?, messageId: Int) {
        // A null context returns without showing anything; if resources is null, the text passed
        // to makeText is null.
        if (context == null) return
        val resources = context.resources
        val text = resources?.getText(messageId)
        val toast = Toast.makeText(context, text, Toast.LENGTH_LONG)
        // Only SDK 25 exactly takes this path, and every other version goes straight to show.
        if (Build.VERSION.SDK_INT == 25) {
            try {
                // Reads the private mTN field of Toast and then its mHandler field, and stores
                // back a SafeToastHandler built from the original handler. Any exception, such as
                // a field that does not exist on a given build, is caught here.
                val tnField = Toast::class.java.getDeclaredField("mTN").apply { isAccessible = true }
                val tnValue = tnField[toast]
                val handlerField = tnField.type.getDeclaredField("mHandler").apply { isAccessible = true }
                val handler = handlerField[tnValue] as Handler
                handlerField[tnValue] = SafeToastHandler(handler)
            } catch (e: Exception) {
                ErrorLogger.logMessage(e, "ToastCompat hook failed")
            }
        }
        toast.show()
    }

    @JvmStatic
    fun showCenteredToast(context: Context?, messageId: Int) {
        if (context == null) return
        val resources = context.resources
        val text = resources?.getText(messageId)
        val toast = Toast.makeText(context, text, Toast.LENGTH_SHORT)
        if (Build.VERSION.SDK_INT == 25) {
            try {
                val tnField = Toast::class.java.getDeclaredField("mTN").apply { isAccessible = true }
                val tnValue = tnField[toast]
                val handlerField = tnField.type.getDeclaredField("mHandler").apply { isAccessible = true }
                val handler = handlerField[tnValue] as Handler
                handlerField[tnValue] = SafeToastHandler(handler)
            } catch (e: Exception) {
                ErrorLogger.logMessage(e, "ToastCompat hook failed")
            }
        }
        // Gravity is set after the hook and before show, and the offsets 0, 0 place the toast at
        // the screen centre.
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    @JvmStatic
    fun showShortToast(context: Context?, messageId: Int) {
        if (context == null) return
        val resources = context.resources
        val text = resources?.getText(messageId)
        val toast = Toast.makeText(context, text, Toast.LENGTH_SHORT)
        if (Build.VERSION.SDK_INT == 25) {
            try {
                val tnField = Toast::class.java.getDeclaredField("mTN").apply { isAccessible = true }
                val tnValue = tnField[toast]
                val handlerField = tnField.type.getDeclaredField("mHandler").apply { isAccessible = true }
                val handler = handlerField[tnValue] as Handler
                handlerField[tnValue] = SafeToastHandler(handler)
            } catch (e: Exception) {
                ErrorLogger.logMessage(e, "ToastCompat hook failed")
            }
        }
        toast.show()
    }

    @JvmStatic
    fun showToastText(context: Context?, message: CharSequence?) {
        // Unlike the resource-id variants, this one also returns silently for a null or empty
        // message.
        if (message == null || message.isEmpty() || context == null) return
        val toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
        if (Build.VERSION.SDK_INT == 25) {
            try {
                val tnField = Toast::class.java.getDeclaredField("mTN").apply { isAccessible = true }
                val tnValue = tnField[toast]
                val handlerField = tnField.type.getDeclaredField("mHandler").apply { isAccessible = true }
                val handler = handlerField[tnValue] as Handler
                handlerField[tnValue] = SafeToastHandler(handler)
            } catch (e: Exception) {
                ErrorLogger.logMessage(e, "ToastCompat hook failed")
            }
        }
        toast.show()
    }

    /**
     * The id-based alias resolves to showShortToast, so its duration is LENGTH_SHORT.
     */
    @JvmStatic
    fun showToast(context: Context?, messageId: Int) = showShortToast(context, messageId)

    @JvmStatic
    fun showToast(context: Context?, message: CharSequence?) = showToastText(context, message)

    /**
     * Both text aliases share showToastText, so empty text shows nothing.
     */
    @JvmStatic
    fun showToastMessage(context: Context?, message: CharSequence?) = showToastText(context, message)
}
