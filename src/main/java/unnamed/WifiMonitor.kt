package unnamed

object WifiMonitor {
    /**
     * The Wi-Fi signal: rssi in dBm, level 0 to 4, link speed in Mbps.
     */
    class WifiSignal(val rssi: Int, val level: Int, val linkSpeed: Int)
}
