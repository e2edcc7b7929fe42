package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import dagger.internal.DoubleCheck
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import javax.inject.Provider

/**
 * The express module's object graph: one repository, payment service and settings for the app,
 * a new use case on every call.
 */
open class AppComponentImpl2(context: Context) : AppComponent2 {
    private val appContext: Context = context.applicationContext

    @JvmField
    val appDependencies = ExDependencies()

    @JvmField
    val repositoryProvider: Provider<ExpressOrderRepository> = DoubleCheck.provider(Provider {
        ExpressOrderRepository(
            RetrofitManager.getOrCreateRetrofit(EXPRESS_DOMAIN).create(ExpressOrderApi::class.java)
        )
    })

    @JvmField
    val apiRepositoryProvider: Provider<ApiRepository> = Provider { repositoryProvider.get() }

    @JvmField
    val expressRepositoryProvider: Provider<ExpressRepository> = Provider { repositoryProvider.get() }

    @JvmField
    val remoteSourceProvider: Provider<ApiRepository> = apiRepositoryProvider

    @JvmField
    val errorConverterProvider: Provider<ErrorConverter> = Provider { ErrorConverter() }

    @JvmField
    val paymentServiceProvider: Provider<PaymentService> = DoubleCheck.provider(Provider {
        PaymentService(repositoryProvider.get())
    })

    @JvmField
    val settingsProvider: Provider<SharedPreferences> = DoubleCheck.provider(Provider {
        appContext.getSharedPreferences(SETTINGS_NAME, Context.MODE_PRIVATE)
    })

    @JvmField
    val baseComponent: ExDependencies = appDependencies

    @JvmField
    val dataComponent: ExDependencies = appDependencies

    @JvmField
    val userApiProvider: Provider<WalletUserRepository> = DoubleCheck.provider(Provider {
        WalletUserRepository(RetrofitManager.getOrCreateRetrofit(EXPRESS_DOMAIN).create(UserApi::class.java))
    })

    @JvmField
    val cityRepositoryProvider: Provider<CityRepository> = DoubleCheck.provider(Provider {
        CityRepository(RetrofitManager.getOrCreateRetrofit(EXPRESS_DOMAIN).create(UserApi::class.java))
    })

    @JvmField
    val storageProvider: Provider<ExpressLocalStore> = Provider { localStoreProvider.get() }

    val cityUseCase: CitiesUseCase
        get() = CitiesUseCase(cityRepositoryProvider.get(), appDependencies.threadExecutor(), appDependencies.postExecutionThread())

    @JvmField
    val expressAddressRepositoryProvider: Provider<ExpressAddressRepository> = DoubleCheck.provider(Provider {
        ExpressAddressRepository(RetrofitManager.getOrCreateRetrofit(EXPRESS_DOMAIN).create(ExpressAddressApi::class.java))
    })

    @JvmField
    val addressRepositoryProvider: Provider<AddressRepository> = Provider { expressAddressRepositoryProvider.get() }

    @JvmField
    val placeRepositoryProvider: Provider<PlaceRepository> = Provider { expressAddressRepositoryProvider.get() }

    @JvmField
    val preferencesProvider: Provider<AddressSettings> = Provider { AddressSettings() }

    @JvmField
    val eventLoggerProvider: Provider<AppLogger> = Provider { AppLogger }

    @JvmField
    val mapRepositoryProvider: Provider<MapRepository> = Provider { expressAddressRepositoryProvider.get() }

    @JvmField
    val configProvider: Provider<AddressSettings> = preferencesProvider

    @JvmField
    val appComponent: ExDependencies = appDependencies

    fun autocompleteUseCase() =
        AddressAutocompleteUseCase(placeRepositoryProvider.get(), appDependencies.threadExecutor(), appDependencies.postExecutionThread())

    fun placeDetailUseCase() =
        PlaceDetailUseCase(placeRepositoryProvider.get(), appDependencies.threadExecutor(), appDependencies.postExecutionThread())

    fun provideNearbyDriversUseCase() =
        RecentAddressUseCase(placeRepositoryProvider.get(), appDependencies.threadExecutor(), appDependencies.postExecutionThread())

    @JvmField
    val localStoreProvider: Provider<ExpressLocalStore> = DoubleCheck.provider(Provider {
        ExpressLocalStore(settingsProvider.get())
    })

    @JvmField
    val sessionProvider: Provider<ExpressSession> = DoubleCheck.provider(Provider {
        ExpressSession(settingsProvider.get())
    })

    @JvmField
    val sessionStoreProvider: Provider<ExpressSession> = sessionProvider

    @JvmField
    val sessionManagerProvider: Provider<ExpressSession> = sessionProvider

    @JvmField
    val userManagerProvider: Provider<UserManager> = Provider { userManager() }

    @JvmField
    val errorHandlerProvider: Provider<ErrorConverter> = errorConverterProvider

    @JvmField
    val coreComponent: ExDependencies = appDependencies

    @JvmField
    val authRepositoryProvider: Provider<ExpressSession> = sessionProvider

    @JvmField
    val errorParserProvider: Provider<ErrorConverter> = errorConverterProvider

    @JvmField
    val userSettingRepositoryProvider: Provider<ShipperRatingSettings> = DoubleCheck.provider(Provider {
        ShipperRatingSettings(settingsProvider.get())
    })

    @JvmField
    val outboxProvider: Provider<PhotoEncoder> = Provider { PhotoEncoder(appContext) }

    @JvmField
    val schedulerProvider: Provider<Scheduler> = Provider { Schedulers.io() }

    @JvmField
    val chatRepositoryProvider: Provider<ChatRepository> = DoubleCheck.provider(Provider {
        ChatRepository(RetrofitManager.getOrCreateRetrofit(EXPRESS_DOMAIN).create(ChatApi::class.java))
    })

    @JvmField
    val contextProvider: Provider<Context> = Provider { appContext }

    @JvmField
    val serializerProvider: Provider<Gson> = DoubleCheck.provider(Provider { Gson() })

    fun chatHelper() = ChatHelper(appContext)

    fun userManager() = UserManager(repositoryProvider.get(), appDependencies.threadExecutor(), appDependencies.postExecutionThread())

    fun cartManager() = CartManager(repositoryProvider.get(), appDependencies.threadExecutor(), appDependencies.postExecutionThread())

    fun shippingService() = ShippingService(repositoryProvider.get(), appDependencies.threadExecutor(), appDependencies.postExecutionThread())

    fun couponService() = CouponService(repositoryProvider.get(), appDependencies.threadExecutor(), appDependencies.postExecutionThread())

    fun voucherService() = VoucherService(repositoryProvider.get(), appDependencies.threadExecutor(), appDependencies.postExecutionThread())

    fun orderDetailUseCase() = BookingDetailUseCase(repositoryProvider.get(), appDependencies.threadExecutor(), appDependencies.postExecutionThread())

    fun getOrderDetailUseCase() = orderDetailUseCase()

    fun retryOrderUseCase() = BookingRetryUseCase(repositoryProvider.get(), appDependencies.threadExecutor(), appDependencies.postExecutionThread())

    fun getRetryOrderUseCase() = retryOrderUseCase()

    @JvmField
    val localSourceProvider: Provider<ExpressLocalStore> = localStoreProvider

    fun configUseCase() = cityUseCase

    fun pickupInfoUseCase() = GeocodeUseCase(placeRepositoryProvider.get(), appDependencies.threadExecutor(), appDependencies.postExecutionThread())

    fun scheduleTimeUseCase() = ScheduleTimeUseCase(repositoryProvider.get(), appDependencies.threadExecutor(), appDependencies.postExecutionThread())

    fun cancelOrderUseCase() = BookingCancelUseCase(repositoryProvider.get(), appDependencies.threadExecutor(), appDependencies.postExecutionThread())

    fun getCancelOrderUseCase() = cancelOrderUseCase()

    fun syncOrderUseCase() = orderDetailUseCase()

    fun metadataUseCase() = cityUseCase

    fun estimatedTimeUseCase() = EstimatedTimeUseCase(repositoryProvider.get(), appDependencies.threadExecutor(), appDependencies.postExecutionThread())

    fun statusLogsUseCase() = StatusLogsUseCase(repositoryProvider.get(), appDependencies.threadExecutor(), appDependencies.postExecutionThread())

    fun notificationService() = NotificationService(repositoryProvider.get(), appDependencies.threadExecutor(), appDependencies.postExecutionThread())

    /** The booking lists read a page at a time (the upcoming bookings tab). */
    @JvmField
    val orderRepositoryProvider: Provider<OrderRepository> = Provider { repositoryProvider.get() }

    /** The express data kept on the device: the lists' status filters. */
    @JvmField
    val configRepositoryProvider: Provider<ExpressLocalStore> = Provider { localStoreProvider.get() }

    @JvmField
    val sessionRepositoryProvider: Provider<ExpressSession> = Provider { sessionProvider.get() }

    /** What the merchant may do to a booking of a list: cancel it. */
    fun orderActionUseCase() = cancelOrderUseCase()

    companion object {
        const val EXPRESS_DOMAIN = "https://api.example/"
        const val SETTINGS_NAME = "express_settings"
    }
}
