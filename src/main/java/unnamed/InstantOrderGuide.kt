/*
 * Holds a flag read once from global preferences on first access, defaulting to false.
 */
package unnamed

object InstantOrderGuide {

    private const val PREFERENCES_KEY = "is_instant_order_guide_shown"

    @JvmField
    var isInstantOrderGuideShown =
        PreferencesCache.getSharedPreferences("global").getBoolean(PREFERENCES_KEY, false)
}
