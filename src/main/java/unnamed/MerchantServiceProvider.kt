/*
 * Creates the notification API service from the merchant Retrofit instance of a connection fetched
 * anew on every get call.
 */
package unnamed


import javax.inject.Provider
import java.util.Objects

class MerchantServiceProvider(
    private val apiConnectionProvider: Provider<ApiConnection>
) : Provider<NotificationApi> {

    override fun get(): NotificationApi {
        val service = apiConnectionProvider.get().merchantRetrofit.create(NotificationApi::class.java)
        // Throws NullPointerException with this message if create returns null.
        return Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method")
    }
}
