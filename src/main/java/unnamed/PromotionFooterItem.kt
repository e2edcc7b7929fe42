/*
 * List footer row that uses the menu_new_promotion_footer layout and can be written to and read
 * from a Parcel. The only state it carries is frameIndex, which defaults to 1.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.dornelia.foody.nowmerchant.R

class PromotionFooterItem(var frameIndex: Int = 1) :
    TypedParcelable2(R.layout.menu_new_promotion_footer) {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only frameIndex is written, and createFromParcel must read back exactly this one int in the
     * same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(frameIndex)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PromotionFooterItem> {
            override fun createFromParcel(source: Parcel): PromotionFooterItem {
                return PromotionFooterItem(source.readInt())
            }

            override fun newArray(size: Int): Array<PromotionFooterItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
