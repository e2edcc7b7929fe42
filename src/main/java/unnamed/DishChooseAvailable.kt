/*
 * List item holding a mutable always-available flag, built as TypedItem(4).
 */
package unnamed

data class DishChooseAvailable(
    var isAlwaysAvailable: Boolean,
) :
    TypedItem(4)
