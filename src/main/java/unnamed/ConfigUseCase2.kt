/*
 * Use case whose request is the repository's report summary stream.
 */
package unnamed


import io.reactivex.Observable
class ConfigUseCase2(
    private val repository: ShopRepository
) : UseCase<PrepareTimeInfo2>() {

    override fun createRequest(): Observable<PrepareTimeInfo2> {
        return repository.fetchReportSummary()
    }
}
