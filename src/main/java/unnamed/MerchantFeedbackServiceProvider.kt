/*
 * Provides FeedbackApi by creating it from the merchant Retrofit of a fresh ApiConnection lookup
 * on each get; a null service throws NullPointerException with the given message.
 */
package unnamed


import javax.inject.Provider
import java.util.Objects

class MerchantFeedbackServiceProvider(
    val apiConnectionProvider: Provider<ApiConnection>
) : Provider<FeedbackApi> {

    override fun get(): FeedbackApi {
        val apiConnection = apiConnectionProvider.get()
        val service = apiConnection.merchantRetrofit.create(FeedbackApi::class.java)
        return Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method")
    }
}
