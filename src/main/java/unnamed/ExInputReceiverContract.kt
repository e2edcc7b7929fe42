package unnamed

/**
 * The receiver form of the express order: sender, receiver, cash on delivery, fees and photos.
 */
interface ExInputReceiverContract
