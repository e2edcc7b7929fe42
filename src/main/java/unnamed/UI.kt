package unnamed

/**
 * The view side of a screen that its presenter drives.
 */
interface UI : BaseView
