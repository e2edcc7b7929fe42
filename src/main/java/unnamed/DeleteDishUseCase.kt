package unnamed


import io.reactivex.Observable
class DeleteDishUseCase(
    val mDishRepository: MenuApi
) : UseCase<ApiRequests.DeleteDishResult>() {
    /**
     * Read when the observable is built; null is passed through unchanged.
     */
    var mParams: ApiRequests.DeleteDishParams? = null

    override fun buildUseCaseObservable(): Observable<ApiRequests.DeleteDishResult> {
        return mDishRepository.deleteDish(mParams)
    }
}
