/*
 * Gson-mapped order code and service id; the no-argument constructor leaves both null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

public class ServiceOrderInfo (
    @SerializedName("order_code")
    public val orderCode : String?,

    @SerializedName("foody_service_id")
    public val foodyServiceId : Int?
) {
    constructor() : this(null, null)
}
