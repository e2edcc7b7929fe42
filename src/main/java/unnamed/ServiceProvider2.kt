package unnamed

class ServiceProvider2(@JvmField val userRepositoryProvider: ij7<UserRepository>,
                       @JvmField val serviceProvider: ij7<ApiRequestCreator>) : ij7<Any> {


    override fun get(): Any {
        val userRepository = userRepositoryProvider.get()
        val service = serviceProvider.get()
        return VoucherRepositoryImpl(service, userRepository)
    }


}
