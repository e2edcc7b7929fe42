package unnamed

object ApiResultMapper2 : d97<BaseResponse, Any> {
  override fun apply(baseResponse: BaseResponse): Any {
    // Success passes the inner reply on; failure is first turned into a view model by
    // UIUtils.mapToVm.
    return if (baseResponse.isSuccess) {
      t77.just(baseResponse.reply)
    } else {
      t77.error(UIUtils.mapToVm(baseResponse))
    }
  }
}
