/*
 * A UseCase whose stream comes from the repository's observeEnabled call each time
 * createObservable runs.
 */
package unnamed


import io.reactivex.Observable
/**
 * UseCase
 */
class GetBooleanUseCase(private val mRepository: CancelReasonRepository) : UseCase<Boolean>() {

  override fun createObservable(): Observable<Boolean> {
    return mRepository.observeEnabled()
  }
}
