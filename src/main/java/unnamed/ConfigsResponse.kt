package unnamed

/**
 * All fields are nullable with null defaults; check each before use.
 */
data class ConfigsResponse(
    @oi2("msg")
    val msg: String? = null, @oi2("code") val code: Int? = null,
    @oi2("data")
    val data: String? = null)
