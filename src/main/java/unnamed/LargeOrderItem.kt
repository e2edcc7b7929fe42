/*
 * Parcelable promotion item holding a large-order amount with its discount total, minimum and
 * rate, and deriving amounts rounded up to the next multiple of 500. The parcel stores the five
 * fields in constructor order, and CREATOR reads them back in that same order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.dornelia.foody.nowmerchant.R
import kotlin.math.ceil

class LargeOrderItem(var largeOrder: Double = 0.0,
                     var totalDiscount: Double = 0.0,
                     var minLargeOrder: Double = 0.0,
                     var discountRate: Double,
                     var isShowDelete: Boolean = false)
    : TypedItem4(R.layout.item_new_promotion_frame), Parcelable {

    val roundedDiscount: Double
        get() {
            val maxOrder = largeOrder.coerceAtLeast(minLargeOrder)
            // The rate applies to the larger of largeOrder and minLargeOrder, so 100000 at 0.123
            // gives 12300, which rounds up to 12500.
            return ceil(maxOrder * discountRate / 500) * 500
        }

    /**
     * Half again largeOrder, rounded up, so 10100 gives 15150 and then 15500.
     */
    val roundedMinimum: Double
        get() = ceil(largeOrder * 1.5 / 500) * 500

    /**
     * Also false when the rounded discount exceeds totalDiscount.
     */
    val isEligible: Boolean
        get() = largeOrder >= minLargeOrder && totalDiscount >= roundedDiscount

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(largeOrder)
        parcel.writeDouble(totalDiscount)
        parcel.writeDouble(minLargeOrder)
        parcel.writeDouble(discountRate)
        parcel.writeInt(if (isShowDelete) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LargeOrderItem> {
        override fun createFromParcel(parcel: Parcel): LargeOrderItem {
            return LargeOrderItem(
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<LargeOrderItem?> {
            return arrayOfNulls(size)
        }
    }
}
