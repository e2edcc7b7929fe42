package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.util.DisplayMetrics
import android.view.Display
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.view.WindowManager

object DisplayHelper {


    /**
     * Density is read once, from system metrics, when the object loads.
     */
    @Suppress("DEPRECATION")
    private val density = Resources.getSystem().displayMetrics.density

    /**
     * Gets the screen size of the device in pixels
     *
     * @param context Context
     * @return Array of length 2, width (0) and height (1)
     */
    @JvmStatic
    fun getScreenSize(context: Context): IntArray {
        val size = IntArray(2)
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val displayMetrics = DisplayMetrics()
        display.getMetrics(displayMetrics)
        var width = displayMetrics.widthPixels
        var height = displayMetrics.heightPixels
        // Raw size, when the hidden getters exist, replaces the metrics size; any failure keeps
        // the metrics values.
        try {
            width = Display::class.java.getMethod("getRawWidth").invoke(display) as Int
            height = Display::class.java.getMethod("getRawHeight").invoke(display) as Int
        } catch (ignored: Exception) {
        }
        // Real size runs last, so when it succeeds it overrides both the metrics and the raw
        // values.
        try {
            val realSize = Point()
            display.getRealSize(realSize)
            Display::class.java.getMethod("getRealSize", Point::class.java).invoke(display, realSize)
            width = realSize.x
            height = realSize.y
        } catch (ignored: Exception) {
        }
        size[0] = width
        size[1] = height
        return size
    }

    /**
     * Gets the navigation bar height
     *
     * @param context Context
     * @return The height of the navigation bar, -1 if not available
     */
    @JvmStatic
    fun getNavigationBarHeight(context: Context): Int {
        // getIdentifier returns 0 when no such system dimension exists.
        val resourceId = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (resourceId > 0)
            context.resources.getDimensionPixelSize(resourceId)
        else
            -1
    }

    /**
     * Determines whether there is a navigation bar
     *
     * @param context Context
     * @return `true` if there is a navigation bar, `false` otherwise
     */
    @JvmStatic
    fun hasNavigationBar(context: Context): Boolean {
        // Prefer the system resource flag; failures fall through to the key checks below
        runCatching {
            val resources = context.resources
            val id = resources
                .getIdentifier("config_showNavigationBar", "bool", "android")
            // An id of 0 means the system flag is absent, so the key checks below decide.
            if (id > 0) {
                val result = resources.getBoolean(id)
                AppLogger.logWarn("QMUIDisplayHelper") {
                    "isNavMenuExist() >>> get navi config from resource:$result"
                }
                return result
            }
        }
        val ViewConfigurationHasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey()
        val KeyCharacterMapDeviceHasKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK)
        AppLogger.logWarn("QMUIDisplayHelper") {
            "isNavMenuExist() >>> get navi config from " +
                    "ViewConfiguration[$ViewConfigurationHasMenuKey] and KeyCharacterMap[$KeyCharacterMapDeviceHasKey]"
        }
        // A navigation bar is assumed only when the device has neither a permanent menu key nor a
        // hardware back key.
        return !ViewConfigurationHasMenuKey && !KeyCharacterMapDeviceHasKey
    }
}
