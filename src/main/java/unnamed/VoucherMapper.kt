/*
 * Converts between voucher templates and lists of voucher rows. Text fields fall back to the
 * shared expiryOptions and lookupOptions lists when the template's own text is null or empty.
 * Those lists are global mutable state: until they are assigned, every fallback yields null.
 * toVoucherTemplate reads the first row of each type from a list, and the two list builders emit
 * rows in a fixed order from a template.
 */
package unnamed

import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R

object VoucherMapper {
    /**
     * Searched by validTime when a template has no validity description of its own.
     */
    var expiryOptions: List<ValidTimeInfo>? = null
    /**
     * Searched by key for a fallback title or note when a template has none.
     */
    var lookupOptions: List<OptionItem2>? = null

    /**
     * Uses the template's own description if it is non-empty. Otherwise it takes the first expiry
     * option whose validTime equals the template's validationTime, or null if none matches. The
     * chosen text is then formatted with tillTime into the voucher_till_time string.
     */
    fun getTillTimeText(voucherTemplate: VoucherTemplate): String? {
        var validTimeDesc: String? = voucherTemplate.voucherTimeDesc
        if ((validTimeDesc == null || validTimeDesc.isEmpty())) {
            validTimeDesc = expiryOptions?.firstOrNull { it.validTime == voucherTemplate.validationTime }?.validTimeDesc
        }
        return FoodyApp.AppAccessor.getInstance()
            .getString(R.string.voucher_till_time, validTimeDesc, voucherTemplate.tillTime)
    }

    fun getLocalizedTitle(voucherTemplate: VoucherTemplate): String? {
        var title: String? = voucherTemplate.voucherTitle

        // Falls back to the option matching the voucher type
        if (title == null || title.isEmpty()) {
            val option: OptionItem2? = lookupOptions?.firstOrNull {
                // Option keys are compared with the voucher type converted to a string; for
                // example, type 2 matches key "2".
                it.key == voucherTemplate.voucherType.toString()
            }

            title = option?.title
        }

        return title
    }

    /**
     * Uses the same fallback as getLocalizedTitle, but returns the matched option's note instead
     * of its title.
     */
    fun getLocalizedNote(voucherTemplate: VoucherTemplate): String? {
        var note: String? = voucherTemplate.voucherDesc
        if (note == null || note.isEmpty()) {
            val option: OptionItem2? = lookupOptions?.firstOrNull{
                it.key == voucherTemplate.voucherType.toString()

            }

            note = option?.note
        }

        return note
    }

    fun toVoucherTemplate(dataList: List<BaseEventHandler>?): VoucherTemplate {
        // A missing type or valid-time row defaults to 0. Discount and minimum payment become null
        // when the row is absent or its text is not a plain Int; for example, "12,000" gives null.
        val voucherType = dataList?.filterIsInstance<VoucherTypeData>()?.firstOrNull()?.type ?: 0
        val discount = dataList?.filterIsInstance<VoucherDiscountData>()
            ?.firstOrNull()?.data?.toIntOrNull()
        val minPayment = dataList?.filterIsInstance<VoucherMinDiscountField>()
            ?.firstOrNull()?.data?.toIntOrNull()
        val validTime = dataList?.filterIsInstance<VoucherValidData>()?.firstOrNull()?.validTime ?: 0

        return VoucherTemplate(
            voucherType = voucherType,
            validationTime = validTime,
            discountAmount = discount,
            minOrderAmount = minPayment
        )
    }

    /**
     * Builds the detail rows with texts already resolved through the fallback lookups, starting
     * with the detail title row.
     */
    fun toDetailItems(voucherTemplate: VoucherTemplate): MutableList<BaseEventHandler> {
        val items: MutableList<BaseEventHandler> = mutableListOf()
        items.add(
            VoucherPromotionTitleData(R.string.voucher_detail)
        )

        items.add(VoucherTypeData(voucherTemplate.voucherType, getLocalizedNote(voucherTemplate)))
        items.add(VoucherTitleData(description = getLocalizedTitle(voucherTemplate)))
        items.add(VoucherDiscountData(voucherTemplate.discountAmount?.toString()))
        items.add(VoucherMinDiscountField(minDiscount = voucherTemplate.minOrderAmount?.toString()))
        items.add(VoucherValidData(validTimeDesc = getTillTimeText(voucherTemplate)))
        items.add(VoucherNumVoucherData(voucherTemplate.voucherNumber))
        items.add(VoucherTargetUserData(voucherTemplate.targetUserNumber))
        return items
    }

    /**
     * Returns an empty list for a null template. Otherwise it builds rows from the raw template
     * values.
     */
    fun toPromotionItems(voucherTemplate: VoucherTemplate?): MutableList<BaseEventHandler> {
        val items: MutableList<BaseEventHandler> = mutableListOf()
        if (voucherTemplate != null) {
            items.add(
                VoucherSpaceData(
                    heightInPx = -2
                )
            )

            items.add(
                VoucherPromotionTitleData(R.string.fd_promotion_detail)
            )

            val typeItem = VoucherTypeData(voucherTemplate.voucherType)
            items.add(typeItem)

            // The title row is linked to the type row created just before it, rather than given
            // its own text.
            items.add(VoucherTitleData(typeItem))

            val discountData = VoucherDiscountData(voucherTemplate.discountAmount?.toString())
            items.add(discountData)

            // The minimum-discount row is linked to the discount row added just before it.
            items.add(VoucherMinDiscountField(discountData, voucherTemplate.minOrderAmount?.toString()))
            items.add(
                VoucherValidData(
                    validTime = voucherTemplate.validationTime
                )
            )
            items.add(VoucherNumVoucherData(voucherTemplate.voucherNumber))
            items.add(VoucherTargetUserData(voucherTemplate.targetUserNumber))
        }
        return items
    }
}
