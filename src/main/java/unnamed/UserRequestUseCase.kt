/*
 * A use case that casts its request values to ReferralForm and asks the settings source whether
 * that request is allowed.
 */
package unnamed

import io.reactivex.Observable

class UserRequestUseCase constructor(
    private val userRepository: SettingsSource,
    workScheduler: WorkScheduler,
    resultScheduler: ResultScheduler
) : BaseUseCase<Boolean?, Any?>(workScheduler, resultScheduler) {
    var cityRepository: CityRepository? = null
    var storage: ExpressLocalStore? = null


    override fun createObservable(requestValues: Any?): Observable<Boolean?> {
        // A null or non-ReferralForm argument throws here, because the cast is to a non-null type.
        val request = (requestValues as ReferralForm)
        return userRepository.isAllowed(request)
    }
}
