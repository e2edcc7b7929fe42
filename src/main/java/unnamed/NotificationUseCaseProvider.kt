/*
 * Builds a new NotificationUseCaseImpl on every get() call. Each time it pulls fresh dependencies
 * from the user repository and notification API providers, so no instance is cached here.
 */
package unnamed


import javax.inject.Provider
class NotificationUseCaseProvider (private val userRepositoryProvider: Provider<UserRepository>, private val serviceProvider: Provider<NotificationApi>) : Provider<NotificationUseCaseImpl> {

    override fun get(): NotificationUseCaseImpl {
        val userRepository = this.userRepositoryProvider.get()

        val notificationApi = this.serviceProvider.get()

        val useCase = NotificationUseCaseImpl(userRepository, notificationApi)

        return useCase
    }
}
