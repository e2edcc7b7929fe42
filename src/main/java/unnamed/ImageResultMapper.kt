/*
 * Used as a flatMap step after a user token arrives. It takes that token as t and starts the photo
 * upload with the captured image parts, reference and type bodies.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
import okhttp3.MultipartBody
import okhttp3.RequestBody
class ImageResultMapper(val outer: ItemRepositoryImpl, val imagesRequest: Array<MultipartBody.Part?>, val referenceRequest: RequestBody, val typeRequest: RequestBody) : Function<String, Observable<BaseResponse<PhotoResponse>>> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(t: String): Observable<BaseResponse<PhotoResponse>> {
        // The array is cast as it stands to the non-null element type, and no copy is made.
        return outer.service.uploadPhotos(t, imagesRequest as Array<MultipartBody.Part>, referenceRequest, typeRequest)
    }
}
