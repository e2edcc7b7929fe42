package unnamed

/**
 * The module OrderComponent is built with; its providers are the factories the component wraps.
 */
class OrderModule
