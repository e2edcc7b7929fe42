/*
 * Pairs a list of items with a current preparation time value.
 */
package unnamed

class PreparationTimeState(
    val items: List<BaseItem2>,
    val currentPreparationTime: Int
)
