/*
 * Submits the held UidHolder through the repository's submitReport; set param before execute,
 * since a null param makes the !! throw there.
 */
package unnamed


import io.reactivex.Observable
class AccountBindingUseCase2(@JvmField val accountBindingRepository: ReportDataApi) :
    UseCase<ErrorResponse>() {
    @JvmField
    var param: UidHolder? = null
    override fun execute(): Observable<ErrorResponse> {
        return accountBindingRepository.submitReport(param!!)
    }
}
