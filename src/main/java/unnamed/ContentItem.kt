/*
 * A selectable text entry keyed by itemId, passing 2 and groupType to TypedGroup.
 */
package unnamed

class ContentItem(val itemId: Int, groupType: Byte, val content: String, var selected: Boolean) :
    TypedGroup(2, groupType) {
}
