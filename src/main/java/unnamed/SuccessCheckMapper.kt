package unnamed

object SuccessCheckMapper : d97<ApiResult, t77<Unit>> {
  /**
   * Emits a single Unit on success; otherwise errors with the value mapped from the result.
   */
  override fun apply(it: ApiResult): t77<Unit> {
    return if (it.isSuccess) t77.just(Unit) else t77.error(
        CommonUtils.mapToVm(it)
    )
  }
}
