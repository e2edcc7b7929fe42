/*
 * Retrofit definition for a multipart image upload. It posts caller-supplied headers, file parts
 * and three named body parts to api/image/upload, relative to the base URL.
 */
package unnamed

import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ImageUploadApi {
    /**
     * Upload image
     * @param file file to be uploaded
     */
    @Multipart
    @POST("api/image/upload")
    fun uploadImage(
        @HeaderMap headers: Map<String?, String?>?,
        @Part file: Array<MultipartForm.Part?>?,
        @Part("reference_id") referenceId: LogUploadBody?,
        @Part("reference_type") referenceType: LogUploadBody?,
        @Part("referral_id") referralId: LogUploadBody?
    ): ApiCall<ErrorResponse>
}
