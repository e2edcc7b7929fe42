/*
 * Data source in which getMeta defers a DateLookupTask until subscription, and getGlobalSettings
 * maps the user token stream through ConfigUrlSaver.
 */
package unnamed


import io.reactivex.Observable
class SummaryRepositoryImpl constructor(
    val service: SummaryApiService,
    val repository: UserRepository,
    val globalCache: GlobalSettingsStore,
) : LoginDataSource2 {
    override fun getMeta(date: String): Observable<SummaryApiService.SummaryItem> {
        // defer builds a fresh source for each subscriber, so no lookup happens until subscribe is
        // called.
        return Observable.defer(DateLookupTask(this, date))
    }

    override fun getGlobalSettings(): Observable<MerchantConfig> {
        return repository.token
            .flatMap(ConfigUrlSaver(this))
    }
}
