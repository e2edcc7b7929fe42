package unnamed

/**
 * Resolves the directory of a file cache key. The flag picks the root: true the persistent files
 * directory, false the cache directory. Implementations override one of the two names.
 */
interface WithdrawRepository {
    fun getDirPath(key: String, isEncrypt: Boolean): String = getPath(key, isEncrypt)

    fun getPath(key: String, fileSave: Boolean): String = getDirPath(key, fileSave)
}
