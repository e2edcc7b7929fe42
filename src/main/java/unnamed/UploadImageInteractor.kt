package unnamed

import io.reactivex.Observable

/**
 * Sends an order's parcel images for the signed-in merchant.
 */
class UploadImageInteractor(
    private val repository: ExpressRepository,
    workScheduler: WorkScheduler,
    resultScheduler: ResultScheduler
) : UploadImageUseCase(workScheduler, resultScheduler) {
    @JvmField
    var authRepository: ExpressSession? = null

    @JvmField
    var errorParser: ErrorConverter? = null

    override fun transform(params: UploadImageParams): Observable<Any> {
        authRepository?.let { params.referralId = it.referralId }
        return repository.uploadParcelImages(params)
    }
}
