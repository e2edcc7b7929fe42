/*
 * Bottom button visibility and text resource, defaulting to hidden and 0.
 */
package unnamed

import androidx.annotation.StringRes

data class BottomSectionData(
    val btnVisible: Boolean = false,
    @StringRes
    val btnTextResId: Int = 0
)
