package unnamed

class ApiResponseMapper(val status: ResponseRepository) : d97<likeStatusResponse, t77<likeStatusResponse>> {
  /**
   * Every response goes to the push handler first and is then emitted unchanged.
   */
  override fun apply(response: likeStatusResponse): t77<likeStatusResponse> {
    status.pushHandler.handle(response)
    return t77.just(response)
  }
}
