/*
 * Parcelable pair of an all-topping flag and a discount amount. writeToParcel writes the flag as
 * an int and then the double, and CREATOR reads them back in that same order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

class AllToppingDiscount(val isAllTopping: Boolean, val discount: Double) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A Parcel has no direct Boolean write here, so the flag is stored as 1 or 0;
        // createFromParcel treats any non-zero int as true.
        out.writeInt(if (isAllTopping) 1 else 0)
        out.writeDouble(discount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AllToppingDiscount> = object : Parcelable.Creator<AllToppingDiscount> {
            override fun createFromParcel(parcel: Parcel): AllToppingDiscount {
                // The reads must stay in the same order and use the same types as writeToParcel,
                // or the discount would be read from the flag's bytes.
                return AllToppingDiscount(
                    isAllTopping = parcel.readInt() != 0,
                    discount = parcel.readDouble(),
                )
            }

            override fun newArray(size: Int): Array<AllToppingDiscount?> {
                return arrayOfNulls(size)
            }
        }
    }
}
