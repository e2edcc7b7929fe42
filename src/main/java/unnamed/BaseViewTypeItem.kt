/*
 * Base type for list items that carry an integer view type fixed at construction.
 */
package unnamed

abstract class BaseViewTypeItem(val viewType: Int)
