/*
 * Keeps the resources in the language held by CoreApplication.instance.languageCode.
 * applyAppLanguage reads the current locale, from the locale list on API 24 and later, and calls
 * updateLocale only when the language differs. updateLocale sets the JVM default locale and
 * applies a configuration carrying the new locale.
 */
package unnamed

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import com.dornelia.foody.nowmerchant.core.base.CoreApplication
import java.util.Locale

object LocaleUtils {
    @JvmStatic
    fun applyAppLanguage(resources: Resources?) {
        try {
            if (resources == null) {
                return
            }
            val currentLocale =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        resources.configuration.locales[0]
                    } else {
                        @Suppress("DEPRECATION")
                        resources.configuration.locale
                    }
            // The comparison ignores case, so a current "en" against a code of "EN" counts as
            // equal and triggers no update.
            val shouldUpdate = !currentLocale.language.equals(CoreApplication.instance.languageCode, ignoreCase = true)
            if (shouldUpdate) {
                updateLocale(resources, CoreApplication.instance.languageCode)
            }
        } catch (e: Exception) {
            // Any exception while reading or updating is logged instead of thrown.
            ErrorLogger.logMessage(e, "config language failed")
        }
    }

    @JvmStatic
    fun updateLocale(resources: Resources?, languageCode: String) {
        if (resources == null) {
            return
        }

        val locale = Locale(languageCode)
        // Starts from a new Configuration rather than a copy of the current one.
        val configuration = Configuration()
        Locale.setDefault(locale)
        configuration.setLocale(locale)
        // Nothing is applied when displayMetrics is null.
        resources.displayMetrics?.let {
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
    }
}
