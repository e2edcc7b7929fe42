/*
 * Continues a checkout submission after a location lookup. On success it copies the first result's
 * region names, and in one case its address, onto the order, then calls submitOrder. On error it
 * submits the order unchanged.
 */
package unnamed

import android.text.TextUtils

internal class LocationDetailCallback(
    private val order: OrderModel, private val presenter: CheckoutPresenter, private val submitModel: SubmitModel)
    : BaseCallback2() {
    override fun onSuccess(data: Any?) {
        val locationResults = data as List<*>?
        if (locationResults != null && locationResults.isNotEmpty()) {
            val result = locationResults[0] as LocationResult
            val address = result.address

            // The looked-up address is used only when the order has no address text and a
            // deliveryAddressId of 0.
            if (TextUtils.isEmpty(order.address) && order.deliveryAddressId == 0) {
                order.address = address
            }
            val region = result.getRegion()
            order.countryLongName = region.getCountryLongName()
            order.countryShortName = region.getCountryShortName()
            order.districtLongName = region.getDistrictLongName()
            order.districtShortName = region.getDistrictShortName()
            order.provinceLongName = region.getProvinceLongName()
            order.provinceShortName = region.getProvinceShortName()
        }

        // Submission proceeds even for a null or empty result list.
        presenter.submitOrder(submitModel)
    }

    override fun onError(errorResponse: ErrorResponse2) {
        presenter.submitOrder(submitModel)
    }

    /**
     * Loading is left for submitOrder's callbacks to hide.
     */
    override fun onFinished(isSuccess: Boolean) {}
}
