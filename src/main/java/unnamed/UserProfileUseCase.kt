/*
 * Supplies settings as a ToggleState2 stream by delegating to fetchSettings. Request values are
 * ignored, and scheduling comes from the base use case.
 */
package unnamed


import io.reactivex.Observable
class UserProfileUseCase(
    private val userRepository: SettingsSource,
    workScheduler: WorkScheduler,
    resultScheduler: ResultScheduler
) : BaseUseCase<ToggleState2, Any?>(workScheduler, resultScheduler) {

    override fun execute(requestValues: Any?): Observable<ToggleState2> {
        return userRepository.fetchSettings()
    }
}
