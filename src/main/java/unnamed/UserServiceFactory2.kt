/*
 * Provider that builds a new ItemRepositoryImpl on each get, from the application, the user
 * repository and the photo upload service taken from its three providers in that order.
 */
package unnamed


import javax.inject.Provider
import android.app.Application

class UserServiceFactory2(
    private val applicationProvider: Provider<Application>,
    private val userRepositoryProvider: Provider<UserRepository>,
    private val serviceProvider: Provider<PhotoUploadApi>
) : Provider<ItemRepositoryImpl> {

    override fun get(): ItemRepositoryImpl {
        val application = applicationProvider.get()
        val userRepository = userRepositoryProvider.get()
        return ItemRepositoryImpl(application, userRepository, serviceProvider.get())
    }
}
