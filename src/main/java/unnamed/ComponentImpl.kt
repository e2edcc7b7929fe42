package unnamed

import dagger.internal.DoubleCheck
import java.util.Objects
import javax.inject.Provider

/**
 * Every provider is assigned before any later factory receives it, so the order of the init lines
 * follows the dependencies between providers.
 */
class ComponentImpl(val component: AppComponent) {

    class DataCacheProvider(val component: AppComponent) : Provider<DataCache> {
        override fun get(): DataCache {
            val d = component.configProvider
            // A null from the component fails here with NullPointerException at first use, not
            // later where the value is consumed.
            return Objects.requireNonNull(d, "Cannot return null from a non-@Nullable component method")
        }
    }

    class ApiConnectionProvider(val component: AppComponent) : Provider<ApiConnection> {
        override fun get(): ApiConnection {
            val d = component.cacheManager
            return Objects.requireNonNull(d, "Cannot return null from a non-@Nullable component method")
        }
    }

    class EntityDaoProvider(val component: AppComponent) : Provider<EntityDao> {
        override fun get(): EntityDao {
            val d = component.localStore
            return Objects.requireNonNull(d, "Cannot return null from a non-@Nullable component method")
        }
    }

    var apiConnectionProvider: Provider<ApiConnection>
    var apiServiceProvider: Provider<ApiService>
    var dataCacheProvider: Provider<DataCache>
    var detailShadowProvider: Provider<DetailShadow>
    var detailFactoryProvider: Provider<DetailFactory>
    var sessionProviderProvider: Provider<SessionProvider>
    var networkClientProvider: Provider<NetworkClient>
    var overviewSourceProvider: Provider<OverviewSource>
    var entityDaoProvider: Provider<EntityDao>
    var savedItemRepositoryProvider: Provider<SavedItemRepository>
    var settingsViewModelProvider: Provider<SettingsViewModel>
    var bankServiceProvider: Provider<BankService>
    var merchantApiProvider: Provider<MerchantApi>
    var bankInfoLoaderProvider: Provider<BankInfoLoader>
    var bankFragmentProvider: Provider<BankFragment>
    var bankRequestUseCaseProvider: Provider<BankRequestUseCase>
    var bankListComponentProvider: Provider<BankListComponent>
    var bankListLoaderProvider: Provider<BankListLoader>
    var bankListUseCaseProvider: Provider<BankListUseCase2>
    var bankAccountUseCaseProvider: Provider<BankAccountUseCaseImpl>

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
private fun <T : Any> cached(provider: Provider<T>): Provider<T> = DoubleCheck.provider(provider)
