/*
 * Base for list items that carry a fixed integer type tag.
 */
package unnamed

abstract class TypedItem8(val type: Int)
