package unnamed

/**
 * type is the adapter view type this item renders with.
 */
abstract class ViewTypeItem(val type: Int)
