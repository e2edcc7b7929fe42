/*
 * Builds a per-key directory path in app storage. Persistent files go under the external files dir
 * and cache goes under the external cache dir, and each falls back to internal storage.
 */
package unnamed

class AppStoragePathProvider : WithdrawRepository {
    override fun getDirPath(key: String, fileSave: Boolean): String {
        val context = FileCacheService.appContext
        val baseDir = if (fileSave) {
            try {
                context.getExternalFilesDir(null)
            } catch (e: Throwable) {
                null
            } ?: context.filesDir
        } else {
            try {
                context.externalCacheDir
            } catch (e: Throwable) {
                null
            } ?: context.cacheDir
        }
        val root = baseDir.absolutePath
        return (root.ensureSeparator() + key).ensureSeparator()
    }
}
