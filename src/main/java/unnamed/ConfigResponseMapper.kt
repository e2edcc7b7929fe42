package unnamed

import io.reactivex.functions.Function
import io.reactivex.Observable
class ConfigResponseMapper(private val presenter: FeedbackReplyUseCase) : Function<Any, Any> {

    override fun apply(o: Any): Any {
        val response = o as ConfigResponse
        val paths = presenter.replyParam.uriStrings
        // With no photo paths, the image call is skipped and the data is emitted with an empty
        // photo list.
        return if (paths.isEmpty()) {
            Observable.just(PhotoUpdateResult(response.data, emptyList<PhotoItem>()))
        } else {
            presenter.imageRepository.loadItems(response.id, 1.toByte(), presenter.replyParam.uriStrings)
                .map<Any>(ImagesWithResponseMapper(response))
                .onErrorReturn(ErrorToEmptyResponseMapper(response))
        }
    }


}
