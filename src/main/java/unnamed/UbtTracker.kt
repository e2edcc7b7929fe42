package unnamed

/**
 * Sends user behaviour events; this app sends none.
 */
interface UbtTracker
