/*
 * Parcelable model of a promotion campaign's settings: limits, discounts, selection bounds, date
 * ranges, selected dates and ids. writeToParcel and ParcelCreatorImpl must handle the same fields
 * in the same order and with the same types. Lists go as a count followed by their elements, and
 * booleans go as 1 or 0. CREATOR publishes the creator as the static field Android looks up. A
 * second constructor takes collectionName before the id and forwards to the primary one.
 * hasDailyLimit is offered both as a method and as an extension property.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is read-only except promotionRequestId, which may be reassigned after
 * construction and is parceled with its current value.
 */
class PromotionCampaign constructor(
    @JvmField val id: Int,
    @JvmField val collectionName: String,
    @JvmField val rangeBases: List<BaseDateRange?>,
    @JvmField val minDiscount: Int,
    @JvmField val minMerchantPay: Int,
    @JvmField val minDailyLimit: Int,
    @JvmField val totalLimit: Int,
    @JvmField val dailyLimit: Int,
    @JvmField val totalLimitPerUser: Int,
    @JvmField val dailyLimitPerUser: Int,
    @JvmField val isDiscountAllMenu: Boolean,
    @JvmField val isApplyOnTopping: Boolean,
    @JvmField val cutOffDateTime: Long,
    @JvmField val discountType: Byte,
    @JvmField val minSelectItem: Int,
    @JvmField val maxSelectedItem: Int,
    @JvmField val isRequiredPopular: Boolean,
    @JvmField var promotionRequestId: Long,
    @JvmField val invitationStatus: Byte,
    @JvmField val minItemPrice: Int,
    @JvmField val selectedDates: List<Long>,
    @JvmField val selectIds: LongArray,
    @JvmField val totalRequiredDay: Int,
    @JvmField val minOrderAmount: Int
) : Parcelable {
    /**
     * Read-only alias for id.
     */
    val campaignId: Int get() = id

    /**
     * For callers naming the id campaignId; the same fields in the primary constructor's order.
     */
    constructor(
        collectionName: String,
        campaignId: Int,
        rangeBases: List<BaseDateRange?>,
        minDiscount: Int,
        minMerchantPay: Int,
        minDailyLimit: Int,
        totalLimit: Int,
        dailyLimit: Int,
        totalLimitPerUser: Int,
        dailyLimitPerUser: Int,
        isDiscountAllMenu: Boolean,
        isApplyOnTopping: Boolean,
        cutOffDateTime: Long,
        discountType: Byte,
        minSelectItem: Int,
        maxSelectedItem: Int,
        isRequiredPopular: Boolean,
        promotionRequestId: Long,
        invitationStatus: Byte,
        minItemPrice: Int,
        selectedDates: List<Long>,
        selectIds: LongArray,
        totalRequiredDay: Int,
        minOrderAmount: Int
    ) : this(
        campaignId, collectionName, rangeBases, minDiscount, minMerchantPay, minDailyLimit,
        totalLimit, dailyLimit, totalLimitPerUser, dailyLimitPerUser, isDiscountAllMenu,
        isApplyOnTopping, cutOffDateTime, discountType, minSelectItem, maxSelectedItem,
        isRequiredPopular, promotionRequestId, invitationStatus, minItemPrice, selectedDates,
        selectIds, totalRequiredDay, minOrderAmount
    )

    /**
     * True only when minDailyLimit is positive; 0 or a negative value means no daily limit.
     */
    fun hasDailyLimit(): Boolean {
        return minDailyLimit > 0
    }

    /**
     * 0 means the parceled contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the read order in createFromParcel. Adding, removing or reordering a
     * field needs the same change in both places, or every later field is read out of place.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(collectionName)
        // The count comes first so the reader knows how many entries follow. A null entry is
        // written as null and read back as null.
        out.writeInt(rangeBases.size)
        for (rangeBase in rangeBases) {
            out.writeParcelable(rangeBase, flags)
        }
        out.writeInt(minDiscount)
        out.writeInt(minMerchantPay)
        out.writeInt(minDailyLimit)
        out.writeInt(totalLimit)
        out.writeInt(dailyLimit)
        out.writeInt(totalLimitPerUser)
        out.writeInt(dailyLimitPerUser)
        // Booleans are written as int 1 or 0, and the reader treats any nonzero value as true.
        out.writeInt(if (isDiscountAllMenu) 1 else 0)
        out.writeInt(if (isApplyOnTopping) 1 else 0)
        out.writeLong(cutOffDateTime)
        out.writeByte(discountType)
        out.writeInt(minSelectItem)
        out.writeInt(maxSelectedItem)
        out.writeInt(if (isRequiredPopular) 1 else 0)
        out.writeLong(promotionRequestId)
        out.writeByte(invitationStatus)
        out.writeInt(minItemPrice)
        // The dates use the same count-then-values layout. writeLongArray stores its own length,
        // so selectIds needs no separate count.
        out.writeInt(selectedDates.size)
        for (selectedDate in selectedDates) {
            out.writeLong(selectedDate)
        }
        out.writeLongArray(selectIds)
        out.writeInt(totalRequiredDay)
        out.writeInt(minOrderAmount)
    }

    /**
     * Rebuilds a campaign by reading the fields in exactly the order writeToParcel writes them.
     */
    private class ParcelCreatorImpl : Parcelable.Creator<PromotionCampaign> {
        override fun createFromParcel(parcel: Parcel): PromotionCampaign {
            val id = parcel.readInt()
            // !! throws if the string reads back as null. A non-null collectionName is never
            // written as null.
            val collectionName = parcel.readString()!!
            val rangeBasesLength = parcel.readInt()
            // Sized from the stored count, so a count of 2 means two readParcelable calls. This
            // class's class loader is used to resolve each BaseDateRange.
            val rangeBases: MutableList<BaseDateRange?> = ArrayList<BaseDateRange?>(rangeBasesLength)
            run {
                var i = 0
                while (i < rangeBasesLength) {
                    rangeBases.add(
                        parcel.readParcelable<BaseDateRange?>(
                            PromotionCampaign::class.java.getClassLoader()
                        )
                    )
                    i++
                }
            }
            val minDiscount = parcel.readInt()
            val minMerchantPay = parcel.readInt()
            val minDailyLimit = parcel.readInt()
            val totalLimit = parcel.readInt()
            val dailyLimit = parcel.readInt()
            val totalLimitPerUser = parcel.readInt()
            val dailyLimitPerUser = parcel.readInt()
            val isDiscountAllMenu = parcel.readInt() != 0
            val isApplyOnTopping = parcel.readInt() != 0
            val cutOffDateTime = parcel.readLong()
            val discountType = parcel.readByte()
            val minSelectItem = parcel.readInt()
            val maxSelectedItem = parcel.readInt()
            val isRequiredPopular = parcel.readInt() != 0
            val promotionRequestId = parcel.readLong()
            val invitationStatus = parcel.readByte()
            val minItemPrice = parcel.readInt()
            val selectedDatesLength = parcel.readInt()
            val selectedDates: MutableList<Long> = ArrayList<Long>(selectedDatesLength)
            var i = 0
            // A count of 0 reads nothing, and a count of 3 reads three longs.
            while (i != selectedDatesLength) {
                selectedDates.add(parcel.readLong())
                i++
            }
            // Reads the length and values that writeLongArray wrote; !! fails only if a null array
            // was written.
            val selectIds = parcel.createLongArray()!!
            val totalRequiredDay = parcel.readInt()
            val minOrderAmount = parcel.readInt()
            // Positional arguments go to the primary constructor, with id first.
            return PromotionCampaign(
                id,
                collectionName,
                rangeBases,
                minDiscount,
                minMerchantPay,
                minDailyLimit,
                totalLimit,
                dailyLimit,
                totalLimitPerUser,
                dailyLimitPerUser,
                isDiscountAllMenu,
                isApplyOnTopping,
                cutOffDateTime,
                discountType,
                minSelectItem,
                maxSelectedItem,
                isRequiredPopular,
                promotionRequestId,
                invitationStatus,
                minItemPrice,
                selectedDates,
                selectIds,
                totalRequiredDay,
                minOrderAmount
            )
        }

        override fun newArray(i: Int): Array<PromotionCampaign?> {
            // Array of i nulls for the framework to fill.
            return arrayOfNulls<PromotionCampaign>(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromotionCampaign> = ParcelCreatorImpl()
    }
}

/**
 * Property form of hasDailyLimit() for Kotlin callers, giving the same result.
 */
val PromotionCampaign.hasDailyLimit: Boolean
    get() = hasDailyLimit()
