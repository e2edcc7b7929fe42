/*
 * Builds its stream by passing param to fetchReport; param must be set before build runs, or the
 * !! throws.
 */
package unnamed


import io.reactivex.Observable
class AccountBindingUseCase(private val accountBindingRepository: ReportDataApi) : UseCase<ErrorResponse>() {

    var param: AuthCodeHolder? = null

    override fun build(): Observable<ErrorResponse> = accountBindingRepository.fetchReport(param!!)

}
