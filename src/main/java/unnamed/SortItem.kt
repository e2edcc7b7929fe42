package unnamed

/**
 * An action of a rating's bottom bar. buttonId orders the actions; type tells handleAction what
 * the action does.
 */
data class SortItem(
    val buttonId: Int,
    val buttonText: Int,
    val buttonIcon: Int,
    val type: Int
)
