/*
 * Base for list items that carry a view type fixed at construction.
 */
package unnamed

abstract class ItemViewModel(val viewType: Int)
