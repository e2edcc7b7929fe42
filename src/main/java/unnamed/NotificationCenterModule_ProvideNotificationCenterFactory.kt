package unnamed

import javax.inject.Provider

/**
 * Provides the notification scheduler; the component reads the one shared factory through InstanceHolder.INSTANCE and
 * caches what it returns.
 */
class NotificationCenterModule_ProvideNotificationCenterFactory : Provider<NotificationScheduler> {
    override fun get(): NotificationScheduler = NotificationScheduler()

    object InstanceHolder {
        @JvmField
        val INSTANCE = NotificationCenterModule_ProvideNotificationCenterFactory()
    }
}
