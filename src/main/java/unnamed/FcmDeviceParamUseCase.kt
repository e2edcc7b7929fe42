package unnamed

/**
 * Takes a string from FcmTokenSource and flat-maps it through KeywordMapper, bound to this use
 * case.
 */
class FcmDeviceParamUseCase(val fcmRepository: ReportRepository) : UseCase<ErrorResponse>() {
    public override fun createObservable(): t77<ErrorResponse> {
        return t77.create<String>(FcmTokenSource.INSTANCE)
            .observeOn(vi7.c)
            .flatMap(KeywordMapper(this))
    }
}
