package unnamed


import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import android.net.Uri
import java.util.concurrent.Callable

class UploadImagesCallable(
    val ownerId: Long,
    val type: Byte,
    val uriStrings: List<String>,
    val uploader: ItemRepositoryImpl
) : Callable<Any> {

    override fun call(): Any {
        val ownerIdBody = RequestBody.create(
            MediaType.c("multipart/form-data"),
            ownerId.toString()
        )
        val typeBody = RequestBody.create(
            MediaType.c("multipart/form-data"),
            type.toString()
        )
        // There is one slot per URI. A failed image leaves its slot null, so indices stay aligned
        // with uriStrings.
        val parts = arrayOfNulls<MultipartBody.b>(uriStrings.size)
        val absolutePaths = ArrayList<String>()

        uriStrings.forEachIndexed { index, uriString ->
            try {
                val toFile = ImageUtils.resizeAndSaveImage(
                    uploader.application,
                    Uri.parse(uriString)
                )
                if (toFile != null) {
                    parts[index] = MultipartBody
                        .b
                        .b(
                            "files",
                            toFile.name,
                            RequestBody
                                .create(MediaType.c("image/*"), toFile)
                        )
                    // Only successfully resized files are recorded, so this list can be shorter
                    // than parts.
                    absolutePaths.add(toFile.absolutePath)
                }
            } catch (e: Exception) {
                // A failure skips only this image; the rest still upload.
                ErrorLogger.logMessage(e, "UploadImages failed")
            }
        }
        return uploader.userRepository.getToken()
            .flatMap(ImageResultMapper(uploader, parts, ownerIdBody, typeBody))
            .flatMap(LocalPathsMapper(absolutePaths))
    }
}
