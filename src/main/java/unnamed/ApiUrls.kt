/*
 * Builds, once, the full endpoint address used to report app statistics.
 */
package unnamed

import java.util.Locale

object ApiUrls {

    val syncAppStatsUrl: String = String.format(Locale.US, "%s/api/report/sync_app_stats", "https://api.example")
}
