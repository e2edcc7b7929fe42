package unnamed


import javax.inject.Provider
import java.util.Objects

class MerchantServiceProvider(
    private val apiConnectionProvider: Provider<ApiConnection>
) : Provider<NotificationService> {

    override fun get(): NotificationService {
        val service = apiConnectionProvider.get().merchantRetrofit.create(NotificationService::class.java)
        // A provider must not return null, so a null service throws NullPointerException here.
        return Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method")
    }
}
