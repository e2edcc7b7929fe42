package unnamed

import javax.inject.Provider

class KySettingsProvider(
    private val userRepositoryProvider: Provider<UserRepository>,
    private val notificationApiProvider: Provider<NotificationApi>
) : Provider<OrderRemoteService> {

    /**
     * Builds a new notification repository on each call from both providers' current values.
     */
    override fun get(): OrderRemoteService {
        return NotificationUseCaseImpl(userRepositoryProvider.get(), notificationApiProvider.get())
    }
}
