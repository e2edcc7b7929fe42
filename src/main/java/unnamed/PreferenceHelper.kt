package unnamed

import android.content.SharedPreferences

/**
 * Reads and writes the app's named preference files.
 */
object PreferenceHelper {
    @JvmStatic
    fun getPreferences(name: String): SharedPreferences = PreferencesCache.getSharedPreferences(name)

    @JvmStatic
    fun putInt(preferences: SharedPreferences, key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }
}
