package unnamed

/**
 * Base of the bridge replies that carry a result back to the page.
 */
abstract class BridgeProtocol : BaseProtocol()
