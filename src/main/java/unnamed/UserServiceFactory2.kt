package unnamed

import android.app.Application

/**
 * Each get() pulls from all three providers and builds a new ItemRepositoryImpl; nothing is cached
 * here.
 */
class UserServiceFactory2(
    private val applicationProvider: ij7<Application>,
    private val userRepositoryProvider: ij7<UserRepository>,
    private val serviceProvider: ij7<PhotoUploadApi>
) : ij7<ItemRepositoryImpl> {

    override fun get(): ItemRepositoryImpl {
        val application = applicationProvider.get()
        val userRepository = userRepositoryProvider.get()
        return ItemRepositoryImpl(application, userRepository, serviceProvider.get())
    }
}
