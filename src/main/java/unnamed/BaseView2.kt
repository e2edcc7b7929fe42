package unnamed

/**
 * Marks the view side of list screens that item holders call back into.
 */
interface BaseView2 : BaseView
