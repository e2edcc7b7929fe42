/*
 * Use case that requests meta data since the last stored update time, formatted as a date, and
 * maps the response through MetaResponseMapper, which receives this loader.
 */
package unnamed

import io.reactivex.Observable
import unnamed.SummaryApiService.SummaryItem

class MetaLoader(
    val dataCache: DataCache,
    val repository: LoginDataSource2,
    val databaseManager: EntityDao,
    val globalCache: GlobalSettingsStore
) : UseCase<SummaryItem>() {
    override fun load(): Observable<SummaryItem> {
        // A missing preference yields 0, so the first request formats time zero.
        val lastUpdate = dataCache.preferences.getLong("meta_data_last_update", 0L)
        return repository.getMeta(AppDateFormatter.formatWithParseFormat(lastUpdate))
            .map(MetaResponseMapper(this))
    }
}
