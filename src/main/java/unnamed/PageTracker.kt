package unnamed

/**
 * Tracks the pages of the React Native screens. The React module hands one out per
 * implementation.
 */
interface PageTracker
