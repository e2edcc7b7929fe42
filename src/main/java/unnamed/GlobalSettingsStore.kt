package unnamed

import android.content.Context
import android.content.SharedPreferences

class GlobalSettingsStore(private val context: Context) {
    /**
     * Reads from the shared preferences file named "global_settings".
     */
    private val preferences: SharedPreferences = PreferencesCache.getSharedPreferences("global_settings")

}
