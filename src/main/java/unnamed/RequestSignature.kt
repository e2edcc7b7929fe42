package unnamed

/**
 * Fields start at zero and empty strings until a caller or deserialization fills them.
 */
class RequestSignature {
    @oi2("timestamp")
    var timestamp: Long = 0
    @oi2("app_name")
    var appName = ""
    @oi2("sign")
    var sign = ""
}
