package unnamed

/**
 * Settings of the log writer: the key material for its files, the app it writes for, and the size
 * and age limits of its files.
 */
class LoganConfigBuilder {
    var aesKeyBytes: ByteArray = ByteArray(0)
    var aesIvBytes: ByteArray = ByteArray(0)
    var appKey: String = ""
    var appSecret: String = ""
    var maxFileSize: Long = 10L * 1024 * 1024
    var maxSendSize: Long = 50L * 1024 * 1024
    var keepDurationMs: Long = 7L * 24 * 60 * 60 * 1000
}
