/*
 * Submits the report request held in param, which must be set before buildObservable or it throws.
 */
package unnamed


import io.reactivex.Observable
class CustomDaysUseCase(private val repository: SalesReportApi) : UseCase<ErrorResponse>() {
    lateinit var param: CustomDaysRequest

    override fun buildObservable(): Observable<ErrorResponse> {
        return repository.submitReportRequest(param)
    }
}
