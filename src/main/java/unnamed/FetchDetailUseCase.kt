package unnamed

import io.reactivex.Observable

/**
 * Creates a voucher template or saves the edited one. param must be assigned before the task is
 * started; the injector sets dataCache.
 */
class FetchDetailUseCase(val repository: UserDataSource) : UseCase<ErrorResponse>() {
    @JvmField
    var dataCache: DataCache? = null

    lateinit var param: CreateOrEditVoucherParam

    override fun createObservable(): Observable<ErrorResponse> {
        return repository.fetchOrder(param)
    }
}
