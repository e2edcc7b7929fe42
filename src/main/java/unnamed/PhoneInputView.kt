/*
 * View contract for showing a campaign and a result, validating phone numbers and switching a byte
 * mode.
 */
package unnamed

interface PhoneInputView : StatusView2 {

    fun showInfo(info: PromotionCampaign)

    fun isValidPhone(number: String?): Boolean

    fun setMode(mode: Byte)

    fun showResult(result: DiscountInfo2)
}
