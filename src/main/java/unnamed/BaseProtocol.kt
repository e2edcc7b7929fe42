package unnamed

/**
 * Base of the messages the web bridge exchanges with a page as JSON.
 */
abstract class BaseProtocol
