/*
 * A UseCase that fetches the transaction list for param. Set param before createObservable runs,
 * or Kotlin throws UninitializedPropertyAccessException.
 */
package unnamed


import io.reactivex.Observable
/**
 * UseCase
 */
class GetDataUseCase(private val mRepository: SalesReportApi) : UseCase<ErrorResponse>() {
  lateinit var param: OperatingHours

  override fun createObservable(): Observable<ErrorResponse> {
    return mRepository.fetchTransactionList(param)
  }

}
