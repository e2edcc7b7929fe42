/*
 * Returns the repository's fetchProfile result for param, which must be set before buildObservable
 * is called.
 */
package unnamed


import io.reactivex.Observable
class VoucherTemplateListUseCase(private val repository: UserDataSource) : UseCase<RatingResponse>() {
    lateinit var param: VoucherTemplateListParam

    override fun buildObservable(): Observable<RatingResponse> {
        return repository.fetchProfile(param)
    }
}
