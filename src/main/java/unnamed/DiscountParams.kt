/*
 * Carries discount settings through a Parcel. writeToParcel and CREATOR must use the same field
 * order: type, merchant discount, total discount, commission, min order, max discount, order
 * value.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

class DiscountParams : Parcelable {
  var minOrder: Long = 0
  var maxDiscount: Long = 0
  var merchantDiscount: Double = 0.toDouble()
  var totalDiscount: Double = 0.toDouble()
  var commission: Float = 0.toFloat()
  var orderValue: Long = 0
  var discountType: Byte = 0

  /**
   * Only discountType is required and the rest default to zero. The parameter order matches the
   * parcel order, so createFromParcel can pass the read values by position.
   */
  constructor(
    discountType: Byte,
    merchantDiscount: Double = 0.0,
    totalDiscount: Double = 0.0,
    commission: Float = 0.0f,
    minOrder: Long = 0,
    maxDiscount: Long = 0,
    orderValue: Long = 0
  ) : super() {
    this.discountType = discountType
    this.merchantDiscount = merchantDiscount
    this.totalDiscount = totalDiscount
    this.commission = commission
    this.minOrder = minOrder
    this.maxDiscount = maxDiscount
    this.orderValue = orderValue
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Changing the order or type of any write here without the same change in createFromParcel
   * shifts every later field, for example reading commission as part of a long.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeByte(discountType)
    dest.writeDouble(merchantDiscount)
    dest.writeDouble(totalDiscount)
    dest.writeFloat(commission)
    dest.writeLong(minOrder)
    dest.writeLong(maxDiscount)
    dest.writeLong(orderValue)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<DiscountParams> {
      override fun createFromParcel(source: Parcel): DiscountParams? {
        return DiscountParams(
            source.readByte(),
            source.readDouble(),
            source.readDouble(),
            source.readFloat(),
            source.readLong(),
            source.readLong(),
            source.readLong()
        )
      }

      override fun newArray(size: Int): Array<DiscountParams?>? {
        // The returned array starts with every slot null.
        return arrayOfNulls<DiscountParams>(size)
      }
    }
  }
}
