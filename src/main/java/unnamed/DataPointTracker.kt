package unnamed

/**
 * Sends data point events through the event tracker.
 */
interface DataPointTracker
