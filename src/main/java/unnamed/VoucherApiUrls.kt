/*
 * Builds each voucher promotion endpoint URL once, when the object is initialised, by joining
 * baseUrl with a fixed path.
 */
package unnamed

import java.util.Locale

object VoucherApiUrls {
    private const val baseUrl = "https://api.example"
    @JvmField
    val getVoucherTemplateByRestaurantIdUrl = "%s/api/promotion/get_voucher_template_by_restaurant_id".format(Locale.US, baseUrl)
    @JvmField
    val setVoucherTemplateUrl = "%s/api/promotion/set_voucher_template".format(Locale.US, baseUrl)
    @JvmField
    val deleteVoucherTemplateUrl = "%s/api/promotion/delete_voucher_template".format(Locale.US, baseUrl)
    @JvmField
    val getVoucherByIdUrl = "%s/api/promotion/get_voucher_by_id".format(Locale.US, baseUrl)
    @JvmField
    val sendVoucherUrl = "%s/api/promotion/send_voucher".format(Locale.US, baseUrl)
}
