/*
 * Base for list items that carry a fixed integer view type.
 */
package unnamed

abstract class ViewTypeItem2(
    val viewType:Int
)
