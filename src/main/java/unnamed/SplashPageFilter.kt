package unnamed

import android.app.Activity

/**
 * Tells the startup monitor whether an activity is a splash page, and the page name to report.
 */
interface SplashPageFilter {
    fun resolve(activity: Activity): Pair<Boolean, String>
}
