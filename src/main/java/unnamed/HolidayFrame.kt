/*
 * Parcelable row model for one holiday frame, tied to the menu_item_menu_holiday_frame layout
 * through its base class. writeToParcel and CREATOR must write and read the same four fields in
 * the same order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

import com.dornelia.foody.nowmerchant.R

/**
 * A frame the user picks to define a holiday
 */
class HolidayFrame(var frameIndex: Int = 1,
                   var valueType: Byte = 1,
                   var value: Int = 0,
                   var isShowDelete: Boolean = false)
    : TypedParcelable2(R.layout.menu_item_menu_holiday_frame) {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order must match createFromParcel: Int, Byte, Int, then the Boolean as an Int of 1 or
     * 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(frameIndex)
        out.writeByte(valueType)
        out.writeInt(value)
        out.writeInt(if (isShowDelete) 1 else 0)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<HolidayFrame> = object : Parcelable.Creator<HolidayFrame> {
            override fun createFromParcel(parcel: Parcel): HolidayFrame {
                // Any non-zero Int reads back as true, so 1 written for isShowDelete restores true
                // and 0 restores false.
                return HolidayFrame(parcel.readInt(), parcel.readByte(), parcel.readInt(), parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<HolidayFrame?> {
                return arrayOfNulls(size)
            }
        }
    }
}
