package unnamed

import io.reactivex.Observable

class UserRequestUseCase constructor(
    private val userRepository: SettingsSource,
    workScheduler: WorkScheduler,
    resultScheduler: ResultScheduler
) : BaseUseCase<UserState?, Any?>(workScheduler, resultScheduler) {

    override fun createObservable(requestValues: Any?): Observable<UserState?> {
        // The request values must be a ReferralForm; anything else, including null, makes the cast
        // throw.
        val request = (requestValues as ReferralForm)
        return userRepository.isAllowed(request)
    }
}
