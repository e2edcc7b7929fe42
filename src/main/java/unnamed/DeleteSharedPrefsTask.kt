/*
 * Deletes one shared-preferences XML file by name so its data is gone after a migration. Failures
 * are logged and never thrown.
 */
package unnamed

import java.io.File

class DeleteSharedPrefsTask(private val spName: String) {
    fun run() {
        try {
            // Builds the path as the cache dir's parent plus shared_prefs/<spName>.xml; a null
            // parent skips the delete.
            val spDir = AppContextHolder.context.cacheDir.parent?.let {
                File("${it}${File.separator}shared_prefs${File.separator}$spName.xml")
            }
            spDir?.delete()
        } catch (e: Throwable) {
            AppLogger.logInfo(TAG) { "migrate sp failed: $e" }
        }
    }

}

private const val TAG = "MMKVTask"
