package unnamed

/**
 * Sends performance events through the event tracker.
 */
interface PerformanceTracker
