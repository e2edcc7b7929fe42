package unnamed

class FcmTokenUseCase(val fcmRepository: ReportRepository) :
    UseCase<ErrorResponse>() {

    var userId: Long = 0

    /**
     * The device registration step runs on SchedulerHolder.io.
     */
    override fun buildUseCaseObservable(): t77<ErrorResponse> =
        t77.create(FcmTokenSource.instance)
            .observeOn(SchedulerHolder.io)
            .flatMap(RegisterDeviceFunction(this))
}
