package unnamed

import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Multipart upload of file parts plus three text parts; Retrofit omits null part values, and
 * headers are set per call.
 */
interface ImageUploadApi {
    /**
     * Upload image
     * @param file file to be uploaded
     */
    @Multipart
    @POST("api/image/upload")
    fun uploadImage(
        @HeaderMap headers: Map<String?, String?>?,
        @Part file: Array<MultipartBody.Part?>?,
        @Part("reference_id") referenceId: RequestBody?,
        @Part("reference_type") referenceType: RequestBody?,
        @Part("referral_id") referralId: RequestBody?
    ): Call<ErrorResponse>
}
