/*
 * Reads ROM properties once, when the object is first accessed. Below API level 26 it first loads
 * build.prop from the system root directory into a Properties object. Each key is then taken from
 * that file if present, otherwise from android.os.SystemProperties.get called by reflection.
 * Results and the device brand are lowercased with the default locale. Failures only print stack
 * traces, so a field stays null when its lookup fails.
 */
package unnamed

import android.os.Build
import android.os.Environment
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.lang.reflect.Method
import java.util.Locale
import java.util.Properties

object RomInfo {
    var miuiVersionName: String? = null
    var miuiDisplayId: String? = null

    val brand : String = Build.BRAND.lowercase(Locale.getDefault())

    init {
        val prop = Properties()
        // On API 26 and above, prop stays empty, so every lookup below falls through to the
        // reflective call.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            var input: FileInputStream? = null
            try {
                input = FileInputStream(File(Environment.getRootDirectory(), "build.prop"))
                prop.load(input)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                closeQuietly(input)
            }
        }
        // If the reflective method cannot be found, both fields keep their null initial values.
        try {
            val method = Class.forName("android.os.SystemProperties")
                .getDeclaredMethod("get", String::class.java)
            miuiVersionName = getSystemProperty(prop, method, "ro.miui.ui.version.name")
            miuiDisplayId = getSystemProperty(prop, method, "ro.build.display.id")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getSystemProperty(prop: Properties, method: Method, key: String): String? {
        var value = prop.getProperty(key)
        if (value == null) {
            try {
                // The method is static, so it is invoked with a null receiver; any exception
                // leaves value null.
                value = method.invoke(null, key) as String
            } catch (ignore: Exception) {
            }
        }
        // A null value stays null; anything else is returned lowercased.
        return value?.lowercase(Locale.getDefault())
    }

    fun closeQuietly(closeable: Closeable?) {
        if (closeable != null) {
            try {
                closeable.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    val ROM_MARKERS: Array<String> = arrayOf("m9", "M9", "mx", "MX")
}
