/*
 * Option row state; subtitle defaults to title and expanded to enabled.
 */
package unnamed

class OptionItem(
        var position: Int?,
        val title: String,
        var subtitle: String = title,
        var selected: Boolean = false,
        val enabled: Boolean = false,
        var expanded: Boolean = enabled
)
