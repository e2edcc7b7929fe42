package unnamed

/**
 * The default cache location: secure caches under the app's internal files directory, plain ones
 * under its external files directory, falling back to internal storage when there is none.
 */
class WithdrawRepositoryProvider : WithdrawRepository {
    override fun getDirPath(key: String, isEncrypt: Boolean): String {
        val context = FileCacheService.appContext
        val baseDir = if (isEncrypt) {
            context.filesDir
        } else {
            try {
                context.getExternalFilesDir(null)
            } catch (e: Throwable) {
                null
            } ?: context.filesDir
        }
        return (baseDir.absolutePath.ensureSeparator() + key).ensureSeparator()
    }
}
