package unnamed

/**
 * A reason row of the shipper rating list: one detail of the chosen rating level, checked when the
 * merchant picks it.
 */
class RatingDetailItem(name: String?, val id: Int) : LabelItem2(id, name) {
    var selected: Boolean
        get() = isChecked
        set(value) {
            isChecked = value
        }
}
