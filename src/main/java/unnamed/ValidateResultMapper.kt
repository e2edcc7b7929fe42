package unnamed

class ValidateResultMapper(val owner: VoucherRepositoryImpl, val param: DeleteVoucherTemplateParam) : d97<String, t77<Unit>> {
  override fun apply(t: String): t77<Unit> {
    val response = owner.voucherService.deleteVoucherTemplate(t, param)
    // A null response also goes to error. Only a successful one emits Unit.
    return if (response != null && response.isSuccess()) t77.just(Unit) else t77.error(response)
  }

}
