package unnamed

/**
 * Where the file caches live: the directory for a cache key, in secure (app-private) storage or
 * in plain storage. The path ends with a separator.
 */
interface WithdrawRepository {
    fun getDirPath(key: String, isEncrypt: Boolean): String
}
