/*
 * Base list entry that carries only an integer view type for its subclasses.
 */
package unnamed

abstract class ListItem(@JvmField val viewType: Int)
