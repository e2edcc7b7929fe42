package unnamed

/**
 * Subscribes to the wallet profile load for its side effect only (the profile is cached on the
 * way); the value itself is not shown, and errors take the default handling.
 */
class AcceptAllFilter : BaseSubscriber<MerchantContact>()
