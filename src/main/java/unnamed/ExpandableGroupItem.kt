/*
 * A TypedGroup made with 1 and a type, holding a mutable expanded flag and count.
 */
package unnamed

internal class ExpandableGroupItem(
    type: Byte,
    var expanded: Boolean,
    var count: Int
) : TypedGroup(1, type)
