/*
 * Use case whose request is the repository's report settings fetch, emitted as an
 * AccountBindingResponse observable.
 */
package unnamed


import io.reactivex.Observable
class AccountBindingUseCase3(private val accountBindingRepository: ReportDataApi) : UseCase<AccountBindingResponse>() {

    override fun buildRequest(): Observable<AccountBindingResponse> {
        return accountBindingRepository.fetchReportSettings()
    }
}
