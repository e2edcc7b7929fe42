/*
 * Builds the PhotoUploadApi on every get call from the merchant Retrofit of a freshly fetched
 * ApiConnection, with no caching.
 */
package unnamed


import javax.inject.Provider
import java.util.Objects

class ImageServiceProvider(private val apiConnectionProvider: Provider<ApiConnection>) :
    Provider<PhotoUploadApi> {
    override fun get(): PhotoUploadApi {
        val apiConnection = apiConnectionProvider.get()
        // The !! throws if the connection provider yields null.
        val service = apiConnection!!.merchantRetrofit.create<PhotoUploadApi>(
            PhotoUploadApi::class.java
        )
        // Throws with this message if create returned null.
        return Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method")
    }
}
