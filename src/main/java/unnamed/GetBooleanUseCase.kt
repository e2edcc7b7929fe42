package unnamed

/**
 * UseCase
 */
class GetBooleanUseCase(private val mRepository: CancelReasonRepository) : UseCase<Boolean>() {

  /**
   * Returns the repository stream directly, with no mapping.
   */
  override fun createObservable(): t77<Boolean> {
    return mRepository.observeEnabled()
  }
}
