package unnamed

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Each id defaults to 0, which is never a valid resource id.
 */
class IconStyle(
    @DrawableRes val drawableId: Int = 0,
    @StringRes val labelId: Int = 0,
    @ColorRes val colorId: Int = 0
)
