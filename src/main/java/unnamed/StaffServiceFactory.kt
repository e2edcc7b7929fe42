/*
 * Provider that builds a new StaffInfoService on every get, taking its two dependencies from their
 * own providers at that moment.
 */
package unnamed


import javax.inject.Provider
class StaffServiceFactory(
    private val staffServiceProvider: Provider<StaffContract>,
    private val userRepositoryProvider: Provider<UserRepository>
) : Provider<Any?> {

    override fun get(): Any {
        return StaffInfoService(
            staffServiceProvider.get(),
            userRepositoryProvider.get()
        )
    }
}
