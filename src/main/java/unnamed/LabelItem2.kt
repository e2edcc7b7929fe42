/*
 * List item of view type 2 with a resource id, optional text and a checked flag.
 */
package unnamed

open class LabelItem2(val resId: Int,
                val text: String?,
                var isChecked: Boolean = false) : ViewTypeItem(2)
