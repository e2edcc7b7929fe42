/*
 * Builds the reply to a Google Pay payment request, with the payment data as JSON plus a status
 * code and message. Each companion factory maps one outcome. Success parses PaymentData through
 * the shared Gson instance and carries the success code. Cancellation carries only the cancelled
 * code. An error copies the code and message from the returned Status. The two null cases both
 * report -1 with a fixed message, and only the payment JSON is filled on success.
 */
package com.dalveren.web.sdk.bridge.protocol.googlepay

import unnamed.JsonUtils
import com.google.gson.JsonObject
import com.google.android.gms.common.api.Status
import unnamed.BaseProtocol
import com.google.android.gms.wallet.PaymentData
import com.google.gson.annotations.SerializedName

data class GooglePayRequestPaymentResponse(
    @SerializedName("responseJson") val responseJson: JsonObject?,
    @SerializedName("responseStatusCode") val responseStatusCode: Int,
    @SerializedName("responseStatusMessage") val responseStatusMessage: String?
) : BaseProtocol() {
    companion object {
        fun success(paymentData: PaymentData): GooglePayRequestPaymentResponse {
            // Parses the payment JSON into a JSON object node.
            val responseJsonNode = JsonUtils.gson.fromJson(paymentData.toJson(), JsonObject::class.java)
            val statusCode = Status.RESULT_SUCCESS.statusCode
            return GooglePayRequestPaymentResponse(responseJsonNode, statusCode, null)
        }

        fun dataNull(): GooglePayRequestPaymentResponse {
            // Since both null cases use -1, which is not taken from Status, only the message tells
            // them apart.
            val statusCode = -1
            val statusMessage = "The response data Intent or PaymentData was null even if resultCode was Activity.RESULT_OK."
            return GooglePayRequestPaymentResponse(null, statusCode, statusMessage)
        }

        /**
         * The Status message can be null, in which case the response carries a null message.
         */
        fun error(status: Status): GooglePayRequestPaymentResponse {
            val statusCode = status.statusCode
            val statusMessage = status.statusMessage
            return GooglePayRequestPaymentResponse(null, statusCode, statusMessage)
        }

        fun statusNull(): GooglePayRequestPaymentResponse {
            val statusCode = -1
            val statusMessage = "The status is null even if resultCode was AutoResolveHelper.RESULT_ERROR."
            return GooglePayRequestPaymentResponse(null, statusCode, statusMessage)
        }

        fun cancelled(): GooglePayRequestPaymentResponse {
            val statusCode = Status.RESULT_CANCELED.statusCode
            return GooglePayRequestPaymentResponse(null, statusCode, null)
        }
    }
}
