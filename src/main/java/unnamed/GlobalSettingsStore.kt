/*
 * Exposes the shared preferences file named global_settings, obtained through PreferencesCache.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

class GlobalSettingsStore(val context: Context) {
    val preferences: SharedPreferences = PreferencesCache.getSharedPreferences("global_settings")

}
