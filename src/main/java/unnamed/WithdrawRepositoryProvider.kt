package unnamed

/**
 * The app's storage directories as the default path provider of the file caches.
 */
class WithdrawRepositoryProvider : WithdrawRepository by AppStoragePathProvider()
