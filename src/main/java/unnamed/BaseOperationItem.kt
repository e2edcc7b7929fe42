/*
 * Base for operation list items, carrying an integer view type fixed at construction.
 */
package unnamed

abstract class BaseOperationItem(val type: Int)
