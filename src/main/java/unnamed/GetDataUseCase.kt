package unnamed

/**
 * UseCase
 */
class GetDataUseCase(private val mRepository: OperatingHoursRepository) : UseCase<ApiResponse>() {
  /**
   * Executing before param is assigned throws UninitializedPropertyAccessException.
   */
  lateinit var param: OperatingHours

  override fun createObservable(): t77<ApiResponse> {
    return mRepository.getDataStream(param)
  }

}
