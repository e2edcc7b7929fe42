package unnamed

class NotificationUseCaseProvider (private val userRepositoryProvider: ij7<UserRepository>, private val serviceProvider: ij7<NotificationApi>) : ij7<NotificationUseCaseImpl> {

    /**
     * Returns a new use case on every call, pulling both dependencies from their providers at that
     * moment.
     */
    override fun get(): NotificationUseCaseImpl {
        val userRepository = this.userRepositoryProvider.get()

        val notificationApi = this.serviceProvider.get()

        val useCase = NotificationUseCaseImpl(userRepository, notificationApi)

        return useCase
    }
}
