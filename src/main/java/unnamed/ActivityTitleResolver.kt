/*
 * Resolves an activity's page name, preferring TitleProvider over LegacyTitleProvider and falling
 * back to the simple class name when empty; the Boolean tells whether it was a TitleProvider.
 */
package unnamed

import android.app.Activity

class ActivityTitleResolver() : SplashPageFilter {
    override fun resolve(activity: Activity): Pair<Boolean, String> {
        val titleProvider = activity is TitleProvider
        val title = if (titleProvider) {
            (activity as TitleProvider).getPageName()
        } else {
            if (activity is LegacyTitleProvider) activity.getPageName() else ""
        }
        return titleProvider to title.ifEmpty { activity.javaClass.simpleName }
    }
}
