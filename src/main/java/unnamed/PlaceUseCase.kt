package unnamed

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver

/**
 * A place's details as an address parcel; params must be a PlaceDetailRequest. cancel drops the
 * lookup still running.
 */
open class PlaceUseCase(
    val repository: PlaceRepository,
    workScheduler: WorkScheduler,
    resultScheduler: ResultScheduler
) : BaseUseCase<DishInfoParcel, PlaceDetailRequest>(workScheduler, resultScheduler) {
    @JvmField
    var preferences: AddressSettings = AddressSettings()

    @JvmField
    var eventLogger: AppLogger = AppLogger

    private var running: Disposable? = null

    override fun execute(observer: DisposableObserver<DishInfoParcel>): Disposable {
        val disposable = super.execute(observer)
        running = disposable
        return disposable
    }

    fun cancel() {
        running?.dispose()
        running = null
    }

    override fun buildObservable(params: PlaceDetailRequest): Observable<DishInfoParcel> =
        repository.getPlaceDetail(params).map { info ->
            DishInfoParcel(0, 0, info.address ?: params.address, info.customAddress ?: info.address ?: params.address,
                null, null, false, params.placeId, info.cityId, info.districtId,
                GeoPoint(info.latitude, info.longitude), 1, 0L, null)
        }
}
