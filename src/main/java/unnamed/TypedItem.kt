/*
 * Base for list items that carry an integer type fixed at construction.
 */
package unnamed

abstract class TypedItem(val type: Int)
