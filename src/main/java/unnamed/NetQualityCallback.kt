package unnamed

/**
 * Keeps the device info's network status in step with the evaluator: 1 mobile, 2 wifi, 0 none.
 */
class NetQualityCallback(private val info: DeviceInfo) : ConnectionListener {
    override fun onConnected() {
        info.networkStatus = 2
    }

    override fun onConnectFailed() {
        info.networkStatus = 1
    }

    override fun onDisconnect() {
        info.networkStatus = 0
    }
}
