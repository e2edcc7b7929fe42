/*
 * Posts voucher-related parameters to the server for ApiRequestCreator. Each method serializes its
 * parameter object to JSON with the shared gson instance and builds a POST request to one fixed
 * voucher URL. It then hands the request and the user token to callRequest along with the class
 * the reply is parsed into. All five share the same path and differ only in URL, parameter type
 * and reply class.
 */
package unnamed

import unnamed.ApiRequests2.callRequest
import unnamed.ApiRequests2.buildPostRequest
import unnamed.JsonUtils.gson
import unnamed.VoucherApiUrls.deleteVoucherTemplateUrl
import unnamed.VoucherApiUrls.getVoucherByIdUrl
import unnamed.VoucherApiUrls.getVoucherTemplateByRestaurantIdUrl
import unnamed.VoucherApiUrls.sendVoucherUrl
import unnamed.VoucherApiUrls.setVoucherTemplateUrl

class RequestFactory : ApiRequestCreator {

    override fun submitSettings(userToken: String, param: GetVoucherTemplateListParam): ErrorResponse {
        // Reply is parsed as ReplyResponse8 from the restaurant voucher template list URL.
        return callRequest(ReplyResponse8::class.java, buildPostRequest(getVoucherTemplateByRestaurantIdUrl,
                gson.toJson(param)), userToken)
    }

    override fun submitOptions(userToken: String, param: CreateOrEditVoucherParam): ErrorResponse {
        // Reply is parsed as ErrorResponse from the set voucher template URL.
        return callRequest(ErrorResponse::class.java, buildPostRequest(setVoucherTemplateUrl,
                gson.toJson(param)), userToken)
    }

    override fun submitFilter(userToken: String, param: VoucherTemplateListParam): ErrorResponse {
        // Reply is parsed as RatingResponse from the send voucher URL.
        return callRequest(RatingResponse::class.java, buildPostRequest(sendVoucherUrl,
                gson.toJson(param)), userToken)
    }

    override fun submitSort(userToken: String, param: DeleteVoucherTemplateParam): ErrorResponse {
        // Reply is parsed as ErrorResponse from the delete voucher template URL.
        return callRequest(ErrorResponse::class.java, buildPostRequest(deleteVoucherTemplateUrl,
                gson.toJson(param)), userToken)
    }

    override fun submitSummary(userToken: String, param: GetVoucherDetailParam): ErrorResponse {
        // Reply is parsed as ReplyResponse6 from the voucher by id URL.
        return callRequest(ReplyResponse6::class.java, buildPostRequest(getVoucherByIdUrl,
                gson.toJson(param)), userToken)
    }
}
