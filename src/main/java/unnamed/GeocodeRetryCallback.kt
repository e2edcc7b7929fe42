/*
 * Callback for a geocoding request that feeds its outcome back into
 * CheckoutPresenter.loadLocationInfo with the same region, coordinates, zoom, result limit and
 * attempt. A non-empty result list picks one result, shows an address and passes the chosen
 * location on, while quota or denied errors show the original address and call again with no
 * location.
 */
package unnamed

import android.text.TextUtils

class GeocodeRetryCallback(
    val address: String,
    val presenter: CheckoutPresenter,
    val region: String,
    val latitude: Double,
    val longitude: Double,
    val zoom: Int,
    val resultLimit: Int,
    val attempt: Int
) : BaseCallback<Any>() {
    /**
     * Either loading state only hides the loader.
     */
    override fun setLoading(loading: Boolean) {
        this.presenter.view.hideLoading()
    }

    override fun onError(errorResponse: ApiError) {
        // Any other error code is ignored here.
        if (AppUtils.hasErrorCode(errorResponse, "OVER_QUERY_LIMIT") || AppUtils.hasErrorCode(errorResponse, "REQUEST_DENIED")) {
            this.presenter.view.showAddress(this.address)
            this.presenter.loadLocationInfo(this.address, this.region, null, this.latitude, this.longitude, this.zoom, this.resultLimit, this.attempt)
        }
    }

    override fun onData(wrapper: Any?) {
        val geocodes = wrapper as List<GeocodeResult>?
        if (geocodes != null && geocodes.isNotEmpty()) {
            // Starts from the first result but takes the first one whose address types include
            // street_address; a null or empty list does nothing.
            var selected: GeocodeResult? = geocodes[0]
            for (candidate in geocodes) {
                val types = candidate.addressTypes()
                if (types != null && types.contains("street_address")) {
                    selected = candidate
                    break
                }
            }
            if (selected != null) {
                // The caller's address wins unless it is null or empty, in which case the result's
                // formatted address is used.
                val finalAddress = if (TextUtils.isEmpty(this.address)) {
                    selected.formattedAddress()
                } else {
                    this.address
                }
                this.presenter.view.showAddress(finalAddress)
                this.presenter.loadLocationInfo(
                    finalAddress,
                    this.region,
                    selected.location(),
                    this.latitude,
                    this.longitude,
                    this.zoom,
                    this.resultLimit,
                    this.attempt
                )
            }
        }
    }
}
