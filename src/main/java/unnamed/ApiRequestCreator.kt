/*
 * Declares five calls that each take a token string and one voucher parameter object and return an
 * ErrorResponse; each method accepts exactly one parameter type, so callers cannot swap request
 * shapes.
 */
package unnamed

interface ApiRequestCreator {

    fun submitSettings(token: String, voucherParam: GetVoucherTemplateListParam): ErrorResponse

    fun submitOptions(token: String, voucherParam: CreateOrEditVoucherParam): ErrorResponse

    fun submitFilter(token: String, voucherParam: VoucherTemplateListParam): ErrorResponse

    fun submitSort(token: String, voucherParam: DeleteVoucherTemplateParam): ErrorResponse

    fun submitSummary(token: String, voucherParam: GetVoucherDetailParam): ErrorResponse
}
