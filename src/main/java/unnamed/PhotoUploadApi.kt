/*
 * Retrofit multipart photo upload: a token header, one part per file, and reference id and type
 * parts, emitted through an RxJava Observable.
 */
package unnamed


import io.reactivex.Observable
import okhttp3.RequestBody
import okhttp3.MultipartBody
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

@JvmSuppressWildcards
interface PhotoUploadApi {

    @Multipart
    @POST("api/upload/upload_photos")
    fun uploadPhotos(@Header("X-Foody-Access-Token") accessToken: String, @Part filePart: Array<MultipartBody.Part>, @Part("reference_id") referenceId: RequestBody, @Part("reference_type") referenceType: RequestBody): Observable<BaseResponse<PhotoResponse>>
}
