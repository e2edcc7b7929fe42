package unnamed

/**
 * Reply of the navigate bridge call; it carries no data.
 */
class NavigateResponse : BridgeProtocol()
