/*
 * Value type with four string fields, each empty by default, compared by value.
 */
package unnamed

data class TrackingEntity(
        val operation: String = "",
        val pageType: String = "",
        val pageSection: String = "",
        val targetType: String = "")
