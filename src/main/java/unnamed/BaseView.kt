package unnamed

/**
 * Marks the view side that a presenter reports to.
 */
interface BaseView
