/*
 * Mutable holder of network request settings, where every field starts with a default and can be
 * reassigned.
 */
package unnamed

/**
 * 网络配置类,包含网络请求的各种配置参数
 */
class NetworkConfig {
    var debugMode: Boolean = false
    var logger: DeviceInfoProvider? = null
    var cacheStrategy: RetrofitProvider2? = null
    var appKey: String = ""
    var appSecret: String = ""
    var baseUrl: String = "https://api.test.example/"
    var aesKey: String = "0123456789012345"
    var aesIv: String = "0123456789012345"
    var retryCount: Int = 3
}
