package unnamed

/**
 * A base for items whose integer view type is fixed at construction.
 */
abstract class ViewTypeItem3(val type: Int)
