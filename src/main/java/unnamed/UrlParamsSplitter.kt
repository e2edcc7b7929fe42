package unnamed

/**
 * Splits a URL into its path part and its query part; null when it has no query.
 */
interface UrlParamsSplitter {
    fun splitUrl(urlWithParams: String): Pair<String, String>?
}
