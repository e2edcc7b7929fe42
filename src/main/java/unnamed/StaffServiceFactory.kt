package unnamed

class StaffServiceFactory(
    private val staffServiceProvider: ij7<StaffContract>,
    private val userRepositoryProvider: ij7<UserRepository>
) : ij7<Any?> {

    /**
     * Builds a new StaffInfoService on each call, taking values from both providers at that
     * moment.
     */
    override fun get(): Any {
        return StaffInfoService(
            staffServiceProvider.get(),
            userRepositoryProvider.get()
        )
    }
}
