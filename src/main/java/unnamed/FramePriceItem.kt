package unnamed

import android.os.Parcelable
import com.dornelia.foody.nowmerchant.R
import kotlinx.parcelize.Parcelize

/**
 * One price-slash frame: its 1-based index, the slashed price and whether it may be deleted.
 * isEmpty stays true until dishes are chosen for the frame.
 */
@Parcelize
class FramePriceItem(
    var frameIndex: Int = 1,
    var canDelete: Boolean = false,
    var price: Double = 0.0,
    var isEmpty: Boolean = true
) : TypedItem4(R.layout.item_promotion_slash_frame), Parcelable
