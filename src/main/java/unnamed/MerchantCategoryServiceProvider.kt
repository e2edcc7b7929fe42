/*
 * Supplies a MenuService on each get() by fetching an ApiConnection from the injected provider,
 * creating the service from its merchantRetrofit, and rejecting a null result.
 */
package unnamed


import javax.inject.Provider
import java.util.Objects

class MerchantCategoryServiceProvider(
    private val apiConnectionProvider: Provider<ApiConnection>
) :
    Provider<MenuService> {
    override fun get(): MenuService {
        val apiConnection: ApiConnection = apiConnectionProvider.get()
        val service = apiConnection.merchantRetrofit.create(
            MenuService::class.java
        )
        return Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method")
    }
}
