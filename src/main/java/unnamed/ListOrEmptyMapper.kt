/*
 * Maps a HistoryResponse to its list of Longs, or to an empty list when list is null.
 */
package unnamed

import io.reactivex.functions.Function

object ListOrEmptyMapper : Function<HistoryResponse, List<Long>> {
    override fun apply(response: HistoryResponse) = response.list ?: emptyList<Long>()
}
