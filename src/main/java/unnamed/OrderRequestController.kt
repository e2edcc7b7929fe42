package unnamed

import io.reactivex.Observable
import io.reactivex.Scheduler

/**
 * Sends the merchant's rating of a booking's driver: the picked photos are encoded on scheduler,
 * then the rating goes out for the signed-in merchant with them. Also loads the rating levels the
 * screen offers.
 */
class OrderRequestController(
    private val repository: ExpressOrderRepository,
    private val photoEncoder: PhotoEncoder,
    workScheduler: WorkerScheduler,
    resultScheduler: MainScheduler
) : BaseUseCase<Any, RateShipperParams>(workScheduler, resultScheduler) {
    @JvmField
    var images: List<String> = emptyList()

    @JvmField
    var userSettingRepository: ShipperRatingSettings? = null

    @JvmField
    var scheduler: Scheduler? = null

    override fun transform(params: RateShipperParams): Observable<Any> {
        val photos = Observable.fromIterable(images.toList())
            .concatMapEager { uri ->
                val encoded = Observable.fromCallable { listOfNotNull(photoEncoder.encode(uri)) }
                scheduler?.let { encoded.subscribeOn(it) } ?: encoded
            }
            .flatMapIterable { it }
            .toList()
            .toObservable()
        return photos.flatMap { encoded ->
            params.images = encoded
            params.referralId = userSettingRepository?.referralId ?: 0L
            repository.rateShipper(params)
        }
    }

    fun ratingOptions(): Observable<ArrayList<RatingOption>> = repository.getRatingOptions()
}
