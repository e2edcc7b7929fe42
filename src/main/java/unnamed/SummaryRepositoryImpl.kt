package unnamed

class SummaryRepositoryImpl constructor(
    val service: SummaryApiService,
    val repository: UserRepository,
    val globalCache: GlobalSettingsStore,
) : LoginDataSource2 {
    /**
     * defer builds the DateLookupTask only when the result is subscribed to.
     */
    override fun fetchUserInfo(date: String): t77<SummaryApiService.SummaryItem> {
        return t77.defer(DateLookupTask(this, date))
    }

    /**
     * The config is requested only after a token is emitted.
     */
    override fun fetchUserProfile(): t77<MerchantConfig> {
        return repository.token
            .flatMap(ConfigUrlSaver(this))
    }
}
