/*
 * Given a token, groups preparation times by type and converts each entry into a TimeWindow. It
 * adds an empty type 2 group when neither type 2 nor type 3 is present. It then saves the groups
 * as settings for the cached restaurant, emitting Unit on success or the failed response as the
 * stream's error.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
class TimeSlotBuilder(
    private val times: List<PreparationTime>,
    private val owner: RatingRepositoryImpl,
) : Function<String, Observable<Any>> {

    override fun apply(token: String): Observable<Any> {
        // mutableMapOf keeps insertion order, so groups follow the order in which each type first
        // appears in times.
        val grouped = mutableMapOf<Byte, MutableList<PreparationTime>>()
        for (curr in times) {
            val group = grouped[curr.type]
            if (group == null) {
                grouped[curr.type] = mutableListOf(curr)
            } else {
                group.add(curr)
            }
        }
        var result = grouped.map {
            DishPreparationTimes(
                type = it.key,
                list = it.value.map { ny ->
                    if (ny.type.toInt() == 1) {
                        TimeWindow(null, null, ny.prepareTime)
                    } else {
                        TimeWindow(ny.start * 60, ny.end * 60, ny.prepareTime)
                    }
                }
            )
        }

        // a type 2 entry is added when neither type 2 nor type 3 is present
        val hasTimeSetting = result.any { it.type.toInt() == 2 || it.type.toInt() == 3 }
        // An empty times list also lands here and sends a single empty type 2 group.
        if (!hasTimeSetting) {
            result = result.toMutableList().apply {
                add(DishPreparationTimes(type = 2, emptyList()))
            }
        }
        // The restaurant id is read from the owner's cache at call time.
        val request = SettingsRequest(owner.dataCached.restaurantId, result)
        val response = owner.service.saveSettings(token, request)
        return if (response.isSuccess) {
            Observable.just(Unit)
        } else {
            Observable.error(response)
        }
    }
}
