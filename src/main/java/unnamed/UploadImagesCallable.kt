/*
 * Builds a multipart image upload. Each URI is resized and saved to a file, turned into a "files"
 * part, and its path recorded. The user token is then fetched and flat-mapped into the upload, and
 * the result is mapped with the local paths. All this work runs each time call() is invoked.
 */
package unnamed


import io.reactivex.Observable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import android.net.Uri
import java.util.concurrent.Callable

class UploadImagesCallable(
    val ownerId: Long,
    val type: Byte,
    val uriStrings: List<String>,
    val uploader: ItemRepositoryImpl
) : Callable<Observable<List<Item>>> {

    override fun call(): Observable<List<Item>> {
        val ownerIdBody = RequestBody.create(
            "multipart/form-data".toMediaTypeOrNull(),
            ownerId.toString()
        )
        val typeBody = RequestBody.create(
            "multipart/form-data".toMediaTypeOrNull(),
            type.toString()
        )
        // Slots stay null for any URI that fails or yields no file, so the parts keep their input
        // order but may have gaps.
        val parts = arrayOfNulls<MultipartBody.Part>(uriStrings.size)
        // Holds only the files that succeeded, so after a failure its indexes no longer line up
        // with parts.
        val absolutePaths = ArrayList<String>()

        uriStrings.forEachIndexed { index, uriString ->
            try {
                val toFile = ImageUtils.resizeAndSaveImage(
                    uploader.application,
                    Uri.parse(uriString)
                )
                if (toFile != null) {
                    parts[index] = MultipartBody
                        .Part
                        .createFormData(
                            "files",
                            toFile.name,
                            RequestBody
                                .create("image/*".toMediaTypeOrNull(), toFile)
                        )
                    absolutePaths.add(toFile.absolutePath)
                }
            } catch (e: Exception) {
                // A failing image is logged and skipped, and the rest still upload.
                ErrorLogger.logMessage(e, "UploadImages failed")
            }
        }
        return uploader.userRepository.token
            .flatMap(ImageResultMapper(uploader, parts, ownerIdBody, typeBody))
            .flatMap(LocalPathsMapper(absolutePaths))
    }
}
