/*
 * Builds the object graph for wallet and bank features from an AppComponent and exposes each
 * dependency as a javax.inject Provider. Three nested providers take existing objects from the
 * component and throw on null. The rest are built in init as lambdas that call other providers
 * only when get() runs. Providers wrapped by cached keep one instance for the whole component,
 * while unwrapped ones build a new object on each get() that still shares the cached repositories
 * beneath it.
 */
package unnamed

import dagger.internal.DoubleCheck
import java.util.Objects
import javax.inject.Provider

class ComponentImpl(val component: AppComponent) {

    class DataCacheProvider(val component: AppComponent) : Provider<DataCache> {
        override fun get(): DataCache {
            val d = component.configProvider
            // requireNonNull throws a NullPointerException with this message if the component
            // returns null; this provider hands out the component's configProvider as the
            // DataCache.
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

    /**
     * The lambdas below read these fields when get() runs, not when they are created, so they need
     * only be assigned before the first get().
     */
    var apiConnectionProvider: Provider<ApiConnection>
    var authApiProvider: Provider<AuthApi2>
    var dataCacheProvider: Provider<DataCache>
    var walletAuthRepositoryProvider: Provider<ContentRepository>
    var detailFactoryProvider: Provider<DetailFactory>
    var withdrawRepositoryProvider: Provider<SessionProvider>
    var networkClientProvider: Provider<MerchantApi>
    var overviewSourceProvider: Provider<OverviewSource>
    var entityDaoProvider: Provider<EntityDao>
    var walletAuthTaskProvider: Provider<WalletAuthTask>
    var withdrawConfigUseCaseProvider: Provider<WithdrawConfigUseCase>
    var bankServiceProvider: Provider<BankAccountApi>
    var walletAuthBankRepositoryProvider: Provider<ApiService>
    var bankInfoLoaderProvider: Provider<BankInfoLoader>
    var getBankListTaskProvider: Provider<BankListDataSource>
    var bankRequestUseCaseProvider: Provider<BankRequestUseCase>
    var bankProvinceListTaskProvider: Provider<BankListLoader>
    var bankOfficeListTaskProvider: Provider<BankListUseCase2>
    var bankAccountUseCaseProvider: Provider<BankAccountUseCase>

    init {
        this.apiConnectionProvider = ApiConnectionProvider(component)
        // Wrapped in cached, so the Retrofit service is created from walletRetrofit on the first
        // get() and reused after that.
        this.authApiProvider = cached(Provider { apiConnectionProvider.get().walletRetrofit.create(AuthApi2::class.java) })
        this.dataCacheProvider = DataCacheProvider(component)
        this.walletAuthRepositoryProvider = cached(Provider<ContentRepository> { WalletRepositoryImpl2(authApiProvider.get(), dataCacheProvider.get()) })
        // The factory's shared instance is itself the provider being wrapped.
        this.detailFactoryProvider = cached(DetailFactoryFactory.InstanceHolder.INSTANCE)
        this.withdrawRepositoryProvider = cached(Provider<SessionProvider> { SessionProviderImpl(detailFactoryProvider.get(), walletAuthRepositoryProvider.get()) })
        // NetworkClientFactory receives the current provider value, not a field read, so
        // apiConnectionProvider must be assigned before this line.
        this.networkClientProvider = cached(NetworkClientFactory(apiConnectionProvider))
        this.overviewSourceProvider = cached(Provider<OverviewSource> { WalletRepositoryImpl(walletAuthRepositoryProvider.get(), networkClientProvider.get()) })
        this.entityDaoProvider = EntityDaoProvider(component)
        // Not cached: each get() builds a new WalletAuthTask around the single cached repository,
        // and the next line does the same for WithdrawConfigUseCase.
        this.walletAuthTaskProvider = Provider { WalletAuthTask(walletAuthRepositoryProvider.get()) }
        this.withdrawConfigUseCaseProvider = Provider { WithdrawConfigUseCase(withdrawRepositoryProvider.get(), entityDaoProvider.get(), dataCacheProvider.get()) }
        // Wrapped providers hand the same instance to every consumer of this component, such as
        // the bank repository and its users below.
        this.bankServiceProvider = cached(Provider { apiConnectionProvider.get().walletRetrofit.create(BankAccountApi::class.java) })
        this.walletAuthBankRepositoryProvider = cached(Provider<ApiService> { WalletAuthBankRepository(walletAuthRepositoryProvider.get(), bankServiceProvider.get()) })
        // These six bank providers are unscoped, so each get() returns a new object, but all of
        // them share the one cached WalletAuthBankRepository.
        this.bankInfoLoaderProvider = Provider { BankInfoLoader(walletAuthBankRepositoryProvider.get()) }
        this.getBankListTaskProvider = Provider { BankListDataSource(walletAuthBankRepositoryProvider.get()) }
        this.bankRequestUseCaseProvider = Provider { BankRequestUseCase(walletAuthBankRepositoryProvider.get()) }
        this.bankProvinceListTaskProvider = Provider { BankListLoader(walletAuthBankRepositoryProvider.get()) }
        this.bankOfficeListTaskProvider = Provider { BankListUseCase2(walletAuthBankRepositoryProvider.get()) }
        this.bankAccountUseCaseProvider = Provider { BankAccountUseCase(walletAuthBankRepositoryProvider.get()) }
    }

    @JvmField
    val appComponent: AppComponent = component

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this runs after
     * init and can read walletAuthRepositoryProvider and bankServiceProvider.
     */
    @JvmField
    val bankRepositoryProvider: Provider<BankRepository> =
        cached(Provider<BankRepository> { BankRepositoryImpl(walletAuthRepositoryProvider.get(), bankServiceProvider.get()) })

    /**
     * Keeps the provider that overviewSourceProvider held at construction; a later reassignment of
     * that var is not seen here.
     */
    @JvmField
    val walletRepositoryProvider: Provider<OverviewSource> = overviewSourceProvider

}

// Wraps the provider so that its instance is created only once, unless it is already wrapped.
private fun <T : Any> cached(provider: Provider<T>): Provider<T> = DoubleCheck.provider(provider)
