package unnamed

object ErrorToBooleanMapper: ReactiveFunction<BaseResponse<*>, ReactiveSource<Boolean>> {

  /**
   * Success emits true. Otherwise it emits an error with the result code and the reply's
   * errorMessage, which is null when reply is null.
   */
  override fun apply(response: BaseResponse<*>): ReactiveSource<Boolean> {
    return if (response.isSuccess) ReactiveSource.just(true) else ReactiveSource.error(
      ErrorResponse(response.result, (response.reply as ErrorResponse2?)?.errorMessage))
  }
}
