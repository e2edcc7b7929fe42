/*
 * Base for list data that carries its RecyclerView view type.
 */
package unnamed

abstract class ItemData(val viewType: Int)
