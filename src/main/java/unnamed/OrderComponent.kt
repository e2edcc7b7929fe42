package unnamed

import dagger.internal.DoubleCheck
import java.util.Objects
import javax.inject.Provider

/**
 * Component cung cấp dependencies cho các ViewModel đơn hàng
 */
class OrderComponent(
    val component: AppComponent,
    orderModule: OrderModule
) : OrderComponentApi {

    // Các provider dùng chung được bọc DoubleCheck để chỉ tạo một instance
    val orderApiProvider = DoubleCheck.provider(OrderApiFactory.create())
    /**
     * Not wrapped in DoubleCheck, so each get() asks the component again. A null value throws with
     * this message.
     */
    val userRepositoryProvider = UserRepositoryProvider(component)
    /**
     * Declaration order matters because each provider takes the ones declared above it, and a
     * later one referenced earlier would still be null.
     */
    val dishServiceProvider = DoubleCheck.provider(DishServiceFactory(orderApiProvider, userRepositoryProvider))
    val dishApiProvider = DoubleCheck.provider(DishApiFactory.create())
    val cacheRepositoryProvider = DoubleCheck.provider(CacheRepositoryFactory(dishApiProvider, userRepositoryProvider))
    val cityServiceProvider = CityServiceProvider(component)
    val merchantSessionProvider = DoubleCheck.provider(MerchantSessionFactory(cityServiceProvider))
    val dataTransformerProvider = DoubleCheck.provider(DataTransformerFactory(userRepositoryProvider, merchantSessionProvider))

    class CityServiceProvider(val component: AppComponent) :
        Provider<CityService> {
        override fun get(): CityService =
            Objects.requireNonNull(component.cityService, "Cannot return null from a non-@Nullable component method")
    }

    class UserRepositoryProvider(val component: AppComponent) :
        Provider<UserRepository> {
        override fun get(): UserRepository =
            Objects.requireNonNull(component.coreUserRepository, "Cannot return null from a non-@Nullable component method")
    }

    /**
     * A new view model is created on every call, while the DoubleCheck services are shared.
     * cacheRepository is read from the component each time.
     */
    override fun createOrderSummary(): OrderSummaryViewModel =
        OrderSummaryViewModel(dishServiceProvider.get(),
            Objects.requireNonNull(component.cacheRepository, "Cannot return null from a non-@Nullable component method"))

    override fun createOrderTracking(): OrderTrackingViewModel =
        OrderTrackingViewModel(cacheRepositoryProvider.get(),
            Objects.requireNonNull(component.cacheRepository, "Cannot return null from a non-@Nullable component method"))

    override fun createWallet(): WalletViewModel =
        WalletViewModel(dishServiceProvider.get())
}
