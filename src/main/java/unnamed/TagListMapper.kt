/*
 * Rx mapping function that fetches preparation schedule settings for the incoming string plus the
 * cached value. It emits the reply's settings list, an empty list when the settings are absent, or
 * the failed response as the error.
 */
package unnamed

import io.reactivex.functions.Function
import io.reactivex.Observable
class TagListMapper(val repository: PreparationTimeRepository)
    : Function<String, Observable<List<ScheduleSettings>>> {

    override fun apply(t: String): Observable<List<ScheduleSettings>> {
        val dataRs = repository.service.getPreparationSettings(t, repository.dataCached.getCachedValue())
        return if (dataRs.isSuccess()) {
            val responseData = (dataRs as PreparationSettingsResponse).getReply()
            val result = responseData?.getSettings()

            Observable.just(result ?: emptyList())
        } else {
            Observable.error(dataRs)
        }
    }
}
