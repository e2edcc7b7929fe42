package unnamed

/**
 * app_type defaults to 1001 when the caller gives no value.
 */
class AppTokenRequest(@oi2("token") private val token: String,
                      @oi2("app_type") private val appType: Int = 1001)
