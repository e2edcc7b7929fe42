package unnamed

/**
 * One event of RequestManager: its code (a ResultEvent value) and what it carries.
 */
data class ResponseData(val code: Int, val data: Any?)
