package unnamed

/**
 * Reads the request and response packets of the OkTcp client for the network monitor.
 */
interface PacketParser
