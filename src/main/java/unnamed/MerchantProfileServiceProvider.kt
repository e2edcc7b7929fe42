/*
 * Supplies a RestaurantAnnouncementApi on each get call by taking a connection from the injected
 * provider and creating the interface from its merchantRetrofit.
 */
package unnamed

import java.util.Objects
import javax.inject.Provider

class MerchantProfileServiceProvider(
    private val provider: Provider<ApiConnection>
) : Provider<RestaurantAnnouncementApi> {

    override fun get(): RestaurantAnnouncementApi {
        val service = provider.get().merchantRetrofit
                .create(RestaurantAnnouncementApi::class.java)
        return Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method")
    }

}
