package unnamed

import java.util.Objects

/**
 * Every provider is assigned before any later factory receives it, so the order of the init lines
 * follows the dependencies between providers.
 */
class ComponentImpl(val component: AppComponent) : ApmComponent {

    class DataCacheProvider(val component: AppComponent) : InstanceProvider<DataCache> {
        override fun get(): DataCache {
            val d = component.configProvider
            // A null from the component fails here with NullPointerException at first use, not
            // later where the value is consumed.
            return Objects.requireNonNull(d, "Cannot return null from a non-@Nullable component method")
        }
    }

    class ApiConnectionProvider(val component: AppComponent) : InstanceProvider<ApiConnection> {
        override fun get(): ApiConnection {
            val d = component.cacheManager
            return Objects.requireNonNull(d, "Cannot return null from a non-@Nullable component method")
        }
    }

    class EntityDaoProvider(val component: AppComponent) : InstanceProvider<EntityDao> {
        override fun get(): EntityDao {
            val d = component.localStore
            return Objects.requireNonNull(d, "Cannot return null from a non-@Nullable component method")
        }
    }

    var apiConnectionProvider: InstanceProvider<ApiConnection>
    var apiServiceProvider: InstanceProvider<ApiService>
    var dataCacheProvider: InstanceProvider<DataCache>
    var detailShadowProvider: InstanceProvider<DetailShadow>
    var detailFactoryProvider: InstanceProvider<DetailFactory>
    var sessionProviderProvider: InstanceProvider<SessionProvider>
    var networkClientProvider: InstanceProvider<NetworkClient>
    var overviewSourceProvider: InstanceProvider<OverviewSource>
    var entityDaoProvider: InstanceProvider<EntityDao>
    var savedItemRepositoryProvider: InstanceProvider<SavedItemRepository>
    var settingsViewModelProvider: InstanceProvider<SettingsViewModel>
    var bankServiceProvider: InstanceProvider<BankService>
    var merchantApiProvider: InstanceProvider<MerchantApi>
    var bankInfoLoaderProvider: InstanceProvider<BankInfoLoader>
    var bankFragmentProvider: InstanceProvider<BankFragment>
    var bankRequestUseCaseProvider: InstanceProvider<BankRequestUseCase>
    var bankListComponentProvider: InstanceProvider<BankListComponent>
    var bankListLoaderProvider: InstanceProvider<BankListLoader>
    var bankListUseCaseProvider: InstanceProvider<BankListUseCase2>
    var bankAccountUseCaseProvider: InstanceProvider<BankAccountUseCaseImpl>

    init {
        // These component-backed providers read the component again on each get() and are not
        // wrapped in cached.
        this.apiConnectionProvider = ApiConnectionProvider(component)
        this.apiServiceProvider = cached(ApiServiceFactory(apiConnectionProvider))
        this.dataCacheProvider = DataCacheProvider(component)
        this.detailShadowProvider = cached(DetailShadowFactory(apiServiceProvider, dataCacheProvider))
        this.detailFactoryProvider = cached(DetailFactoryFactory.InstanceHolder.INSTANCE)
        this.sessionProviderProvider = cached(SessionProviderFactory(detailFactoryProvider, detailShadowProvider))
        this.networkClientProvider = cached(NetworkClientFactory(apiConnectionProvider))
        this.overviewSourceProvider = cached(OverviewSourceFactory(detailShadowProvider, networkClientProvider))
        this.entityDaoProvider = EntityDaoProvider(component)
        // Providers not passed through cached keep no instance here, so each get() returns
        // whatever the factory yields.
        this.savedItemRepositoryProvider = SavedItemRepositoryFactory(detailShadowProvider)
        this.settingsViewModelProvider = SettingsViewModelFactory(sessionProviderProvider, entityDaoProvider, dataCacheProvider)
        // Wrapped providers hand the same instance to every consumer of this component, such as
        // the merchant API and its users below.
        this.bankServiceProvider = cached(BankServiceFactory(apiConnectionProvider))
        this.merchantApiProvider = cached(MerchantApiFactory(detailShadowProvider, bankServiceProvider))
        this.bankInfoLoaderProvider = BankInfoLoaderFactory(merchantApiProvider)
        this.bankFragmentProvider = BankFragmentFactory(merchantApiProvider)
        this.bankRequestUseCaseProvider = BankRequestUseCaseFactory(merchantApiProvider)
        this.bankListComponentProvider = BankListComponentFactory(merchantApiProvider)
        this.bankListLoaderProvider = BankListLoaderFactory(merchantApiProvider)
        this.bankListUseCaseProvider = BankListUseCase2Factory(merchantApiProvider)
        this.bankAccountUseCaseProvider = BankAccountUseCaseImplFactory(merchantApiProvider)
    }

}

// Wraps the provider so that its instance is created only once, unless it is already wrapped.
private fun <T> cached(provider: InstanceProvider<T>): InstanceProvider<T> =
    if (provider is CachedProvider<*>) provider else CachedProvider(provider)
