/*
 * Builds order-screen loaders from an app component. Shared services are created once per
 * component through DoubleCheck providers, which feed each other: the order API and user
 * repository feed the dish service, the dish API and user repository feed the cache repository,
 * and the city service feeds the merchant session, which then feeds the data transformer. Factory
 * methods return a new loader on each call but reuse those single instances.
 */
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
     * Not wrapped in DoubleCheck, so each get() reads component.userRepository again.
     */
    val userRepositoryProvider = UserRepositoryProvider(component)
    val dishServiceProvider = DoubleCheck.provider(DishServiceFactory(orderApiProvider, userRepositoryProvider))
    val dishApiProvider = DoubleCheck.provider(DishApiFactory.create())
    val cacheRepositoryProvider = DoubleCheck.provider(CacheRepositoryFactory(dishApiProvider, userRepositoryProvider))
    /**
     * Reads component.cacheManager on every get(); only the merchant session built from it is
     * cached.
     */
    val cityServiceProvider = CityServiceProvider(component)
    val merchantSessionProvider = DoubleCheck.provider(MerchantSessionFactory(cityServiceProvider))
    val dataTransformerProvider = DoubleCheck.provider(DataTransformerFactory(userRepositoryProvider, merchantSessionProvider))

    class CityServiceProvider(val component: AppComponent) :
        Provider<ApiConnection> {
        // requireNonNull throws NullPointerException with this message if the component returns
        // null.
        override fun get(): ApiConnection =
            Objects.requireNonNull(component.cacheManager, "Cannot return null from a non-@Nullable component method")
    }

    class UserRepositoryProvider(val component: AppComponent) :
        Provider<UserRepository> {
        override fun get(): UserRepository =
            Objects.requireNonNull(component.userRepository, "Cannot return null from a non-@Nullable component method")
    }

    /**
     * Fails with NullPointerException when configProvider is null.
     */
    override fun createOrderSummary(): DishListLoader =
        DishListLoader(dishServiceProvider.get(),
            Objects.requireNonNull(component.configProvider, "Cannot return null from a non-@Nullable component method"))

    override fun createOrderTracking(): ToppingListLoader =
        ToppingListLoader(cacheRepositoryProvider.get(),
            Objects.requireNonNull(component.configProvider, "Cannot return null from a non-@Nullable component method"))

    /**
     * Shares the dish service instance used by createOrderSummary.
     */
    override fun createWallet(): OutOfServiceDishLoader =
        OutOfServiceDishLoader(dishServiceProvider.get())

    /**
     * The menu screens' names for the dish and topping repositories above.
     */
    val merchantProvider: Provider<MenuApi>
        get() = dishServiceProvider

    /**
     * Returns the same DoubleCheck provider, so callers get the single cache repository instance.
     */
    val pricingProvider: Provider<ToppingRepository>
        get() = cacheRepositoryProvider

    /**
     * Objects owned by the app's component are read from it on every call.
     */
    fun dataCache(): DataCache = component.configProvider

    fun analyticsHelper(): WalletActionListener = component.categoryRepository

    fun globalCache(): GlobalSettingsStore = component.crashReporter

    /**
     * Builds a new RepositoryPageSource on each call.
     */
    fun globalSettingTask(): RepositoryPageSource = RepositoryPageSource(component.globalSettingRepository)

    /**
     * Delegates, so both entry points build their loaders in the same way.
     */
    fun chooseCategoryDishTask(): DishListLoader = createOrderSummary()

    fun chooseCategoryToppingTask(): ToppingListLoader = createOrderTracking()
}
