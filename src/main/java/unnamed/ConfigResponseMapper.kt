/*
 * Maps a config response to a PhotoUpdateResult and first fetches items for the presenter's image
 * uris when there are any.
 */
package unnamed

import io.reactivex.functions.Function
import io.reactivex.Observable
class ConfigResponseMapper(private val presenter: FeedbackReplyUseCase) : Function<ConfigResponse, Observable<PhotoUpdateResult>> {

    override fun apply(response: ConfigResponse): Observable<PhotoUpdateResult> {
        val paths = presenter.param.uriStrings
        // With no uris, the result carries the response data and an empty item list, and the
        // repository is not called.
        return if (paths.isEmpty()) {
            Observable.just(PhotoUpdateResult(response.data, emptyList<Item>()))
        } else {
            presenter.imageRepository.loadItems(response.id, 1.toByte(), presenter.param.uriStrings)
                .map(ImagesWithResponseMapper(response))
                .onErrorReturn(ErrorToEmptyResponseMapper(response))
        }
    }


}
