package unnamed

/**
 * The directory a cache file path starts from.
 */
interface FilePathRoot {
    fun path(): String
}
