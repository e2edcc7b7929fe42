/*
 * Seven update calls for restaurant settings, each taking the user token first and a request body
 * second and returning an ErrorResponse. Every call but updateSetting takes a typed request
 * object, while updateSetting takes its body as a plain String.
 */
package unnamed

interface ReportApi {

    fun updateAutoConfirm(token: String,
                          request: AutoConfirmRequest): ErrorResponse

    fun updateRestaurantType(token: String,
                             request: RestaurantTypeParams): ErrorResponse

    fun updateShopClosure(token: String,
                          request: ShopClosureRequest): ErrorResponse

    fun updateSetting(token: String,
                      request: String): ErrorResponse

    fun updateCustomDays(token: String,
                         request: CustomDaysRequest): ErrorResponse

    fun updateOperatingHours(token: String,
                             request: OperatingHours): ErrorResponse

    fun updateRestaurantDay(token: String,
                            request: RestaurantDayRequest): ErrorResponse
}
