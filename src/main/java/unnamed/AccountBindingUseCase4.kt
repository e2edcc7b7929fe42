/*
 * Use case whose observable is the repository's fetchReportFilters stream, returned with no
 * further transformation.
 */
package unnamed


import io.reactivex.Observable
class AccountBindingUseCase4(
        val accountBindingRepository: ReportDataApi
) : UseCase<LoginPolicyResponse>() {

    override fun buildObservable(): Observable<LoginPolicyResponse> {
        return accountBindingRepository.fetchReportFilters()
    }
}
