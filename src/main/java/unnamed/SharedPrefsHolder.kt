/*
 * Holds the sp_hamster_config SharedPreferences in private mode, obtained through the Lazy from
 * createFastLazy. HamsterContext.context must be usable when the provider runs.
 */
package unnamed

import android.content.SharedPreferences
import kotlin.Lazy

internal object SharedPrefsHolder {

    private val prefsLazy: Lazy<SharedPreferences>

    var isMigrated: Boolean = false

    val prefs: SharedPreferences
        get() = prefsLazy.value

    init {
        prefsLazy = createFastLazy(SharedPrefsProvider)
    }


    private object SharedPrefsProvider : Function0<SharedPreferences> {
        override fun invoke(): SharedPreferences {
            return HamsterContext.context.getSharedPreferences("sp_hamster_config", 0)
        }
    }


}
