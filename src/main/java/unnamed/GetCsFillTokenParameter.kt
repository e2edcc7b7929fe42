/*
 * Gson body with an optional order code and service type; Gson leaves out null fields by default.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class TokenParameter(
    @SerializedName("order_code")
    private val orderCode: String? = null,
    @SerializedName("service_type")
    private val serviceType: Int? = null
)
