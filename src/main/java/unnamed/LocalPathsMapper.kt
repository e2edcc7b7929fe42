package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function
import java.io.File

/**
 * Removes the resized copies made for the upload, then passes on the uploaded photos; a failed
 * upload ends the stream with an error.
 */
class LocalPathsMapper(private val localPaths: List<String>) :
    Function<BaseResponse<PhotoResponse>, Observable<List<Item>>> {
    override fun apply(response: BaseResponse<PhotoResponse>): Observable<List<Item>> {
        localPaths.forEach { File(it).delete() }
        val reply = response.reply
        if (!response.isSuccess || reply == null) {
            return Observable.error(IllegalStateException("Photo upload failed: ${response.result}"))
        }
        return Observable.just(reply.photos)
    }
}
