package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One choice of a selection list: its id, the text shown and whether it is ticked. Parcelable so a
 * chosen item can travel back in a result intent.
 */
@Parcelize
data class SelectableItem(val id: Long, val name: String, var selected: Boolean = false) : Parcelable {

    constructor(id: Int, name: String, selected: Boolean = false) : this(id.toLong(), name, selected)

    val label: String
        get() = name
}
