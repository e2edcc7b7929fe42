/*
 * Base for list items that carry a fixed integer view type, exposed to Java as a plain field.
 */
package unnamed

abstract class ViewTypeItem(@JvmField val type: Int)
