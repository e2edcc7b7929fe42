package unnamed

import io.reactivex.Observable

/**
 * Asks which parcel service reaches a delivery point.
 */
class GetLocationInfoUseCase(
    private val repository: ExpressOrderRepository,
    workScheduler: WorkScheduler,
    resultScheduler: ResultScheduler
) : BaseUseCase<BookingInfo, Any?>(workScheduler, resultScheduler) {
    private var request: LocationInfoRequest? = null

    fun reset() {
        request = null
    }

    fun load(
        address: String?, houseNumber: String?, lat: Double, lng: Double, region: AddressRegion?,
        serviceType: Int, deliveryId: Int, position: Int, highlighted: Int
    ) {
        request = LocationInfoRequest(address, houseNumber, lat, lng, region, serviceType, deliveryId, position, highlighted)
    }

    override fun transform(params: Any?): Observable<BookingInfo> =
        request?.let { repository.getLocationInfo(it) } ?: Observable.error(ErrorResponse("error_params"))
}
