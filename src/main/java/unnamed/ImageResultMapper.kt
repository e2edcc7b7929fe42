package unnamed


import io.reactivex.functions.Function
import okhttp3.MultipartBody
import okhttp3.RequestBody
class ImageResultMapper(val outer: ItemRepositoryImpl, val imagesRequest: Array<MultipartBody.b>, val referenceRequest: RequestBody, val typeRequest: RequestBody) : Function<String, Any> {
    /**
     * The incoming string and the three request parts go to uploadPhotos unchanged.
     */
    override fun apply(t: String): Any {
        return outer.service.uploadPhotos(t, imagesRequest, referenceRequest, typeRequest)
    }
}
