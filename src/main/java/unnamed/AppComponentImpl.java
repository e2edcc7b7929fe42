/*
 * Wires presenters, background services and other injectable objects to the collaborators they
 * use, in the style of Dagger generated code. The constructor stores a CoreComponent and runs
 * initialize once; initialize builds a chain of Provider fields in dependency order, so each
 * factory receives providers that have already been assigned. Most APIs and repositories are
 * wrapped with DoubleCheck, so one instance is created on first use and reused for the life of
 * this object. A few use-case factories stay unwrapped and are handed out through
 * DoubleCheck.lazy. Each inject overload then fills the target's public fields with component
 * objects, new task objects built over the cached repositories, and the results of the create*
 * helpers; every component lookup is checked with Objects.requireNonNull, so a null stops an
 * injection partway and leaves earlier fields assigned.
 */
package unnamed;

import android.app.Application;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import com.dornelia.foody.nowmerchant.location.SyncAndRemindService;
import com.dornelia.foody.nowmerchant.print.PrintOrderWorker;
import com.dornelia.foody.nowmerchant.pushnotification.PushService;
import com.dornelia.foody.nowmerchant.pushnotification.fcm.FCMMessagingService;
import com.dornelia.foody.nowmerchant.ui.confirmstatus.ConfirmStatusPresenter;
import com.dornelia.foody.nowmerchant.ui.confirmstatus.item.ConfirmItemStatusPresenter;
import com.dornelia.foody.nowmerchant.ui.home.HomePresenter;
import com.dornelia.foody.nowmerchant.ui.home.account.prepartation.PreparationTimePresenter;
import com.dornelia.foody.nowmerchant.ui.home.account.prepartation.base.SetPreparationTimePresenter;
import com.dornelia.foody.nowmerchant.ui.home.account.prepartation.report.PreparationReportPresenter;
import com.dornelia.foody.nowmerchant.ui.home.account.prepartation.report.overtime.OvertimeOrderListPresenter;
import com.dornelia.foody.nowmerchant.ui.home.account.printersetting.PrinterSettingPresenter;
import com.dornelia.foody.nowmerchant.ui.home.account.profile.ShopProfilePresenter;
import com.dornelia.foody.nowmerchant.ui.home.account.profile.announcement.AnnouncementPresenter;
import com.dornelia.foody.nowmerchant.ui.home.account.profile.contact.ContactNumberPresenter;
import com.dornelia.foody.nowmerchant.ui.home.account.profile.photo.ShopPhotoPresenter;
import com.dornelia.foody.nowmerchant.ui.home.account.setting.SettingPresenter;
import com.dornelia.foody.nowmerchant.ui.home.account.setting.confirm.OrderConfirmationPresenter;
import com.dornelia.foody.nowmerchant.ui.home.account.soundsetting.SoundSettingPresenter;
import com.dornelia.foody.nowmerchant.ui.home.account.staff.StaffManagementPresenter;
import com.dornelia.foody.nowmerchant.ui.home.account.staff.detail.StaffInformationPresenter;
import com.dornelia.foody.nowmerchant.ui.home.account.switchstore.SwitchStorePresenter;
import com.dornelia.foody.nowmerchant.ui.home.promotion.PromotionHistoryPresenter;
import com.dornelia.foody.nowmerchant.ui.home.promotion.PromotionTabPresenter;
import com.dornelia.foody.nowmerchant.ui.home.promotion.collection.JoinCollectionPresenter;
import com.dornelia.foody.nowmerchant.ui.home.promotion.collection.list.CollectionListPresenter;
import com.dornelia.foody.nowmerchant.ui.home.promotion.detail.PromotionDetailPresenter;
import com.dornelia.foody.nowmerchant.ui.home.promotion.discount.DiscountPresenter;
import com.dornelia.foody.nowmerchant.ui.home.promotion.discount.create.DiscountAmountPresenter;
import com.dornelia.foody.nowmerchant.ui.home.promotion.discount.selectpromotion.SelectPromotionPresenter;
import com.dornelia.foody.nowmerchant.ui.home.promotion.discount.selectrestaurant.SelectRestaurantPresenter;
import com.dornelia.foody.nowmerchant.ui.home.promotion.voucher.presenter.VoucherTemplatePresenter;
import com.dornelia.foody.nowmerchant.ui.home.promotion.voucher.presenter.edit.VoucherTempEditPresenter;
import com.dornelia.foody.nowmerchant.ui.home.promotion.voucher.presenter.preview.VoucherPreviewPresenter;
import com.dornelia.foody.nowmerchant.ui.login.LoginPresenter;
import com.dornelia.foody.nowmerchant.ui.login.account.AccountLoginPresenter;
import com.dornelia.foody.nowmerchant.ui.login.accountbinding.AccountBindingPresenter;
import com.dornelia.foody.nowmerchant.ui.login.phone.PhoneLoginPresenter;
import com.dornelia.foody.nowmerchant.ui.maprestaurant.MapRestaurantPresenter;
import com.dornelia.foody.nowmerchant.ui.maprestaurant.city.SearchCityPresenter;
import com.dornelia.foody.nowmerchant.ui.migration.MigrationConfirmPresenter;
import com.dornelia.foody.nowmerchant.ui.newhome.order.NewOrderTabPresenter;
import com.dornelia.foody.nowmerchant.ui.newhome.order.confirmed.ConfirmedListPresenter;
import com.dornelia.foody.nowmerchant.ui.newhome.order.history.HistoryListPresenter;
import com.dornelia.foody.nowmerchant.ui.newhome.order.processing.ProcessingListPresenter;
import com.dornelia.foody.nowmerchant.ui.newhome.order.scheduled.ScheduledListPresenter;
import com.dornelia.foody.nowmerchant.ui.newhome.order.scheduledremind.QueryRestaurantStatusPresenter;
import com.dornelia.foody.nowmerchant.ui.notification.NotificationPresenter;
import com.dornelia.foody.nowmerchant.ui.notification.detail.NotificationDetailPresenter;
import com.dornelia.foody.nowmerchant.ui.notification.notifications.NotificationListPresenter;
import com.dornelia.foody.nowmerchant.ui.orderdetails.OrderDetailsPresenter;
import com.dornelia.foody.nowmerchant.ui.orderdetails.reject.RejectOrderPresenter;
import com.dornelia.foody.nowmerchant.ui.password.change.ChangePasswordPresenter;
import com.dornelia.foody.nowmerchant.ui.password.force.ForceChangePassPresenter;
import com.dornelia.foody.nowmerchant.ui.password.forgot.ForgotPasswordPresenter;
import com.dornelia.foody.nowmerchant.ui.rating.RatingPresenter;
import com.dornelia.foody.nowmerchant.ui.rating.menu.RatingMenuPresenter;
import com.dornelia.foody.nowmerchant.ui.rating.order.RatingOrderPresenter;
import com.dornelia.foody.nowmerchant.ui.rating.reply.ReplyRatingPresenter;
import com.dornelia.foody.nowmerchant.ui.report.ReportPresenter;
import com.dornelia.foody.nowmerchant.ui.report.detail.menu.ReportMenuPresenter;
import com.dornelia.foody.nowmerchant.ui.report.detail.transaction.ReportTransactionPresenter;
import com.dornelia.foody.nowmerchant.ui.report.penalty.PenaltyPresenter;
import com.dornelia.foody.nowmerchant.ui.report.preferred.PreferredMerchantPresenter;
import com.dornelia.foody.nowmerchant.ui.report.preferred.history.QualifiedHistoryPresenter;
import com.dornelia.foody.nowmerchant.ui.report.score.ScoreDetailPresenter;
import com.dornelia.foody.nowmerchant.ui.report.search.ReportSearchPresenter;
import com.dornelia.foody.nowmerchant.ui.report.summary.ReportSummaryPresenter;
import com.dornelia.foody.nowmerchant.ui.restaurantstatus.RestaurantStatusPresenter;
import com.dornelia.foody.nowmerchant.ui.restaurantstatus.operation.closed.CloseDatePresenter;
import com.dornelia.foody.nowmerchant.ui.restaurantstatus.operation.opening.OpeningTimePresenter;
import com.dornelia.foody.nowmerchant.ui.restaurantstatus.operation.opening.create.AddOpeningTimePresenter;
import com.dornelia.foody.nowmerchant.ui.search.NewSearchOrderPresenter;
import com.dornelia.foody.nowmerchant.ui.splash.SplashPresenter;
import com.dornelia.foody.nowmerchant.ui.support.web.WebSupportCenterPresenter;
import com.dornelia.foody.nowmerchant.ui.tab.home.HomeTabPresenter;
import com.dornelia.foody.nowmerchant.utils.LogoutEventHandler;
import com.dornelia.foody.nowmerchant.utils.userpermission.UserPermissionPresenter;

import java.util.Objects;

/**
 * Each inject overload fills public fields of the object passed in and returns nothing. The
 * provider fields below must already be built by initialize, which the constructor ensures. No
 * per-target state is kept, so injecting a second instance of the same presenter reuses the cached
 * repositories but gets fresh task objects wherever the method constructs them.
 */
public final class AppComponentImpl implements AppInjector {

    /**
     * Provider fields are public and non-final but assigned only in initialize. This one is a
     * cached ReportApi from a static module factory; its only consumer here is
     * DebugPresenterFactory, which builds reportApiProvider.
     */
    public Provider<ReportApi> debugServiceClientProvider;

    /**
     * Not wrapped in DoubleCheck: every get() asks component.userRepository() again and throws
     * NullPointerException if that returns null. Whether callers share one UserRepository depends
     * on the component. Most repository factories in initialize take this provider.
     */
    public Provider<UserRepository> userRepositoryProvider;

    /**
     * Holds a cached SalesReportApi built from the debug service client and the user repository.
     * createRestaurantStatusLoader and the restaurant-status, opening-time, add-opening-time,
     * close-date and order-confirmation injections all build their tasks on this one instance.
     */
    public Provider<SalesReportApi> reportApiProvider;

    /**
     * Cached NotificationScheduler from a static module factory. It is stored in
     * HomeTabPresenter.orderRepository, SyncAndRemindService.locationProvider and the pushHandler
     * of both push services, and it feeds the restaurant-status loaders, so all of them see one
     * scheduler.
     */
    public Provider<NotificationScheduler> notificationCenterProvider;

    /**
     * Cached NotifyApi; its only use is building reportRepositoryProvider.
     */
    public Provider<NotifyApi> notifyApiProvider;

    /**
     * Cached ReportRepository over notifyApiProvider. The FCM token and topic factories,
     * LoginPresenter's FcmDeviceParamUseCase and the subscribe and unsubscribe tasks in
     * SwitchStorePresenter and SoundSettingPresenter all use this one instance.
     */
    public Provider<ReportRepository> reportRepositoryProvider;

    /**
     * Left unwrapped. Its consumers, FCMMessagingService and HomePresenter, get it through
     * DoubleCheck.lazy, so each Lazy calls the factory on its own first get() and caches that
     * result inside itself.
     */
    public Provider<FcmTokenUseCase> fcmTokenUseCaseProvider;

    /**
     * Reads component.dataCache() on each get() with a null check. It is given to the
     * subscribe-topic and data-repository factories and, lazily, to OrderDetailsPresenter; most
     * inject methods call component.dataCache() directly instead.
     */
    public Provider<DataCache> dataCacheProvider;

    /**
     * Unwrapped factory of FcmTopicUseCase over the shared ReportRepository and the DataCache
     * provider. Only HomePresenter uses it, through DoubleCheck.lazy; SoundSettingPresenter builds
     * its FcmTopicUseCase inline.
     */
    public Provider<FcmTopicUseCase> subscribeTopicTaskProvider;

    /**
     * Cached RestaurantApi2. It feeds timeRepositoryProvider and is also passed straight to
     * HomePresenter's IgnorePrepTimeSuggestionTask.
     */
    public Provider<RestaurantApi2> apiService2Provider;

    /**
     * Cached ShopRepository. Restaurant, preparation-time, score, penalty, promotion-history,
     * contact and store-switch tasks across many presenters are new objects built over this single
     * instance.
     */
    public Provider<ShopRepository> timeRepositoryProvider;

    /**
     * Cached ResponseParser; together with the user repository it is the input of
     * cancelReasonRepositoryProvider.
     */
    public Provider<ResponseParser> responseParserProvider;

    /**
     * Cached CancelReasonRepository; MigrationConfirmPresenter and HomePresenter build their
     * migration-status tasks on it.
     */
    public Provider<CancelReasonRepository> cancelReasonRepositoryProvider;

    /**
     * Cached OrderApi from a static module factory, consumed only by the factory behind
     * orderRepositoryProvider.
     */
    public Provider<OrderApi> tokenApiProvider;

    /**
     * Cached StatisticsRepository; see initialize for how it is built. createOrderDetailListTask,
     * createModifyOrderUseCase, createLoadDataUseCase and many inject methods read it.
     */
    public Provider<StatisticsRepository> orderRepositoryProvider;

    /**
     * Unwrapped; OrderDetailsPresenter receives it wrapped in DoubleCheck.lazy, while other
     * presenters get their ModifyOrderUseCase eagerly from createModifyOrderUseCase.
     */
    public Provider<ModifyOrderUseCase> modifyOrderUseCaseProvider;

    /**
     * Unwrapped; only OrderDetailsPresenter.orderLoadTask uses it, lazily. ConfirmedListPresenter
     * builds its GetOrderDetailUseCase inline over the same repository.
     */
    public Provider<GetOrderDetailUseCase> getOrderDetailUseCaseProvider;

    /**
     * Reads component.apiConnection() on each get() with a null check. Four cached services are
     * built from it: feedback, notification, photo upload and announcement.
     */
    public Provider<ApiConnection> apiConnectionProvider;

    /**
     * Cached FeedbackApi over the API connection; feeds restaurantApiProvider.
     */
    public Provider<FeedbackApi> feedbackApiProvider;

    /**
     * Cached RestaurantApi combining the user repository and the FeedbackApi. The rating tasks,
     * FeedbackReplyUseCase and UnitTaskFactory all use it.
     */
    public Provider<RestaurantApi> restaurantApiProvider;

    /**
     * Unwrapped; OrderDetailsPresenter.orderRefreshTask gets it lazily. RatingOrderPresenter
     * instead constructs a UnitTask directly over the same RestaurantApi.
     */
    public Provider<UnitTask> unitTaskProvider;

    /**
     * Unwrapped OrderUseCaseFactory over the shared StatisticsRepository, handed lazily to
     * OrderDetailsPresenter.orderUpdateTask.
     */
    public Provider<CodeListUseCase> codeListUseCaseProvider;

    /**
     * Cached OrderReportApi from a static module factory; its only use is feeding
     * discountRepositoryProvider.
     */
    public Provider<OrderReportApi> merchantUseCasesProvider;

    /**
     * Cached MerchantApi2 over the OrderReportApi and the user repository. The report,
     * report-menu, report-summary, report-transaction and report-search presenters build their
     * tasks on this one instance.
     */
    public Provider<MerchantApi2> discountRepositoryProvider;

    /**
     * Cached ErrorMapper2; with the user repository it is the input of resultSourceProvider.
     */
    public Provider<ErrorMapper2> errorMapperProvider;

    /**
     * Cached ResultSource; SyncAndRemindService and SettingPresenter each wrap it in their own
     * DeviceInfoSender.
     */
    public Provider<ResultSource> resultSourceProvider;

    /**
     * Cached NotificationApi over the API connection; feeds orderRemoteServiceProvider.
     */
    public Provider<NotificationApi> notificationApiProvider;

    /**
     * Cached OrderRemoteService built on the user repository and the NotificationApi. The
     * notification list, detail, delete, read-status and unread-count tasks are new objects over
     * this instance.
     */
    public Provider<OrderRemoteService> orderRemoteServiceProvider;

    /**
     * Cached DiscountContract from a static module factory; feeds orderApiServiceProvider.
     */
    public Provider<DiscountContract> discountHistoryApiProvider;

    /**
     * Cached OrderApiService over the DiscountContract and the user repository. Promotion,
     * collection and discount tasks in several presenters share it, as does
     * discountFetchTaskProvider.
     */
    public Provider<OrderApiService> orderApiServiceProvider;

    /**
     * Cached StaffContract from a static module factory; feeds staffRepositoryProvider.
     */
    public Provider<StaffContract> staffContractProvider;

    /**
     * Cached StaffRepository; the staff create, update and list tasks are built over it.
     */
    public Provider<StaffRepository> staffRepositoryProvider;

    /**
     * Unwrapped ProviderWrapper over the user repository; PhoneLoginPresenter.socialLoginTask
     * receives it lazily, while LoginPresenter builds a LoginByPhoneUseCase directly.
     */
    public Provider<LoginByPhoneUseCase> loginByPhoneUseCaseProvider;

    /**
     * Unwrapped; PhoneLoginPresenter.verifyPhoneTask receives it through DoubleCheck.lazy.
     */
    public Provider<VerifyPhoneUseCase> verifyUseCaseProvider;

    /**
     * Reads component.application() on each get(); only itemRepositoryProvider depends on it.
     */
    public Provider<Application> applicationProvider;

    /**
     * Cached PhotoUploadApi over the API connection; feeds itemRepositoryProvider.
     */
    public Provider<PhotoUploadApi> imageServiceProvider;

    /**
     * Cached ItemRepository from the Application, the user repository and the photo upload API.
     * ShopPhotoPresenter's upload task and ReplyRatingPresenter's FeedbackReplyUseCase use it.
     */
    public Provider<ItemRepository> itemRepositoryProvider;

    /**
     * Cached RestaurantAnnouncementApi over the API connection; feeds shipperApiProvider.
     */
    public Provider<RestaurantAnnouncementApi> merchantProfileServiceProvider;

    /**
     * Cached ShipperApi over the user repository and the announcement API. AnnouncementPresenter
     * and ShopProfilePresenter build their announcement tasks on it.
     */
    public Provider<ShipperApi> shipperApiProvider;

    /**
     * Unwrapped DiscountFetchTask factory over the shared OrderApiService. JoinCollectionPresenter
     * receives it lazily; PromotionDetailPresenter builds a DiscountFetchTask inline instead.
     */
    public Provider<DiscountFetchTask> discountFetchTaskProvider;

    /**
     * Cached RequestFactory2 from a static module factory; feeds hcRepositoryProvider.
     */
    public Provider<RequestFactory2> requestFactoryProvider;

    /**
     * Cached HelpCenterUseCase over RequestFactory2 and the user repository.
     */
    public Provider<HelpCenterUseCase> hcRepositoryProvider;

    /**
     * Unwrapped; AccountLoginPresenter.loginTask receives it through DoubleCheck.lazy.
     */
    public Provider<LoginDataSource> loginDataSourceProvider;

    /**
     * Cached ApiRequestCreator from a static module factory; feeds detailRepositoryProvider.
     */
    public Provider<ApiRequestCreator> voucherServiceProvider;

    /**
     * Cached UserDataSource over the user repository and the ApiRequestCreator. The voucher
     * template list, delete, edit, preview and detail tasks share it.
     */
    public Provider<UserDataSource> detailRepositoryProvider;

    /**
     * Cached ReplyApi from a static module factory; feeds reportDataApiProvider.
     */
    public Provider<ReplyApi> replyApiProvider;

    /**
     * Cached ReportDataApi over the user repository and the ReplyApi; the five account-binding
     * tasks share it.
     */
    public Provider<ReportDataApi> reportDataApiProvider;

    /**
     * Source of app-wide objects such as DataCache, the databases, UserRepository, the print
     * manager and the analytics tracker. Inject and create* methods query it at each call instead
     * of caching results in fields, so whether two lookups return the same object is up to the
     * component.
     */
    public final CoreComponent component;

    public AppComponentImpl(CoreComponent component, AppModule appModule) {

        // The inject and create* methods read this field, while initialize and the nested provider
        // classes take the component as a parameter.
        this.component = component;

        // Must finish before any inject call: every provider field is null until initialize
        // assigns it, and the inject methods call get() on them.
        initialize(component, appModule);
    }

    // Scoped bindings are wrapped in a DoubleCheck unless they already are one.
    private void initialize(CoreComponent component, AppModule appModule) {
        // DoubleCheck.provider returns a provider that calls the wrapped factory on the first
        // get() only and returns that same object afterwards, locking so that concurrent first
        // calls still create one instance. Example: SettingPresenter calls
        // timeRepositoryProvider.get() twice; the first call runs DataRepositoryFactory, the
        // second returns the stored ShopRepository.
        Provider debugServiceClient = DebugServiceModule_ProvideDebugServiceClientFactory.InstanceHolder.INSTANCE;
        if (!(debugServiceClient instanceof DoubleCheck)) {
            debugServiceClient = DoubleCheck.provider(debugServiceClient);
        }
        // Must be assigned before DebugPresenterFactory is constructed. The statements in
        // initialize run in dependency order; a factory built from a field that is not yet set
        // would receive null.
        this.debugServiceClientProvider = debugServiceClient;

        // UserProvider adds no caching; the local is reused as the second argument of the next
        // factory.
        UserProvider userProvider = new UserProvider(component);
        this.userRepositoryProvider = userProvider;

        // The factory receives the two providers rather than resolved instances.
        Provider debugPresenterFactory = new DebugPresenterFactory(debugServiceClientProvider, userProvider);

        // Same wrap-unless-already-wrapped rule written as a conditional expression; the result
        // becomes the shared SalesReportApi.
        this.reportApiProvider = !(debugPresenterFactory instanceof DoubleCheck) ? DoubleCheck.provider(debugPresenterFactory) : debugPresenterFactory;

        Provider notificationCenter = NotificationCenterModule_ProvideNotificationCenterFactory.InstanceHolder.INSTANCE;
        this.notificationCenterProvider = !(notificationCenter instanceof DoubleCheck) ? DoubleCheck.provider(notificationCenter) : notificationCenter;

        Provider notifyApi = NotifyApiModule_ProvideNotifyApiFactory.InstanceHolder.INSTANCE;
        if (!(notifyApi instanceof DoubleCheck)) {
            notifyApi = DoubleCheck.provider(notifyApi);
        }
        this.notifyApiProvider = notifyApi;

        // ServiceWrapperProvider reads notifyApiProvider, so it must follow that assignment.
        Provider serviceWrapperProvider = new ServiceWrapperProvider(notifyApiProvider);
        if (!(serviceWrapperProvider instanceof DoubleCheck)) {
            serviceWrapperProvider = DoubleCheck.provider(serviceWrapperProvider);
        }
        this.reportRepositoryProvider = serviceWrapperProvider;

        // Stored unwrapped, so nothing is cached here; callers get it through DoubleCheck.lazy,
        // which memoizes once per Lazy instance.
        this.fcmTokenUseCaseProvider = new FcmTokenUseCaseFactory(reportRepositoryProvider);

        // HeaderProvider looks the DataCache up on demand; it has to be set before the
        // subscribe-topic and data-repository factories that take it.
        this.dataCacheProvider = new HeaderProvider(component);

        // Unwrapped, like the FCM token factory; both take the cached ReportRepository provider.
        this.subscribeTopicTaskProvider = new SubscribeTopicTaskFactory(reportRepositoryProvider, dataCacheProvider);

        Provider apiService2 = TimeRepositoryModule_ProvideBbApiService2Factory.InstanceHolder.INSTANCE;
        if (!(apiService2 instanceof DoubleCheck)) {
            apiService2 = DoubleCheck.provider(apiService2);
        }
        this.apiService2Provider = apiService2;

        // Wrapped, so every use case built on timeRepositoryProvider.get() across all presenters
        // receives the same ShopRepository. Needs apiService2Provider, userRepositoryProvider and
        // dataCacheProvider to be set above.
        Provider dataRepositoryFactory = new DataRepositoryFactory(apiService2Provider, userRepositoryProvider, dataCacheProvider);

        this.timeRepositoryProvider = !(dataRepositoryFactory instanceof DoubleCheck) ? DoubleCheck.provider(dataRepositoryFactory) : dataRepositoryFactory;

        Provider responseParser = WalletDatabaseModule_ProvideResponseParserFactory.InstanceHolder.INSTANCE;
        if (!(responseParser instanceof DoubleCheck)) {
            responseParser = DoubleCheck.provider(responseParser);
        }
        this.responseParserProvider = responseParser;

        // WalletServiceProvider2 needs responseParserProvider and userRepositoryProvider, both
        // assigned above.
        Provider walletServiceProvider = new WalletServiceProvider2(responseParserProvider, userRepositoryProvider);

        // Wrapped, giving one CancelReasonRepository for the migration-status tasks in
        // MigrationConfirmPresenter and HomePresenter.
        this.cancelReasonRepositoryProvider = !(walletServiceProvider instanceof DoubleCheck) ? DoubleCheck.provider(walletServiceProvider) : walletServiceProvider;

        // Static factory for the OrderApi, wrapped like the other InstanceHolder singletons.
        Provider tokenApi = OrderRepositoryModule_ProvideRetrofitFactory.InstanceHolder.INSTANCE;
        if (!(tokenApi instanceof DoubleCheck)) {
            tokenApi = DoubleCheck.provider(tokenApi);
        }
        this.tokenApiProvider = tokenApi;

        // One cached StatisticsRepository, built from tokenApiProvider and userRepositoryProvider.
        // Every order task in this class, whether built inline or through the three unscoped
        // factories right after, talks to this same instance.
        Provider serviceUserProvider = new ServiceUserProvider(tokenApiProvider, userRepositoryProvider);
        if (!(serviceUserProvider instanceof DoubleCheck)) {
            serviceUserProvider = DoubleCheck.provider(serviceUserProvider);
        }
        this.orderRepositoryProvider = serviceUserProvider;

        this.modifyOrderUseCaseProvider = new ModifyOrderUseCaseFactory(orderRepositoryProvider);

        this.getOrderDetailUseCaseProvider = new GetOrderDetailUseCaseFactory(orderRepositoryProvider);

        // Provides the component's ApiConnection on demand; the four service providers built from
        // it must come after this assignment.
        this.apiConnectionProvider = new StoreProvider(component);

        Provider merchantFeedbackServiceProvider = new MerchantFeedbackServiceProvider(apiConnectionProvider);
        if (!(merchantFeedbackServiceProvider instanceof DoubleCheck)) {
            merchantFeedbackServiceProvider = DoubleCheck.provider(merchantFeedbackServiceProvider);
        }
        this.feedbackApiProvider = merchantFeedbackServiceProvider;

        // The RestaurantApi depends on both the user repository and the FeedbackApi cached just
        // above.
        Provider userServiceFactory = new UserServiceFactory(userRepositoryProvider, feedbackApiProvider);
        if (!(userServiceFactory instanceof DoubleCheck)) {
            userServiceFactory = DoubleCheck.provider(userServiceFactory);
        }
        this.restaurantApiProvider = userServiceFactory;

        // Stored unwrapped; UnitTaskFactory takes the cached RestaurantApi provider.
        this.unitTaskProvider = new UnitTaskFactory(restaurantApiProvider);

        this.codeListUseCaseProvider = new OrderUseCaseFactory(orderRepositoryProvider);

        // merchantUseCases holds the OrderReportApi from the restaurant API module, cached like
        // the other module singletons.
        Provider merchantUseCases = RestaurantApiModule_RestaurantApiFactory.InstanceHolder.INSTANCE;
        if (!(merchantUseCases instanceof DoubleCheck)) {
            merchantUseCases = DoubleCheck.provider(merchantUseCases);
        }
        this.merchantUseCasesProvider = merchantUseCases;

        // The cached MerchantApi2 needs the OrderReportApi and the user repository; the report
        // presenters build their tasks on it.
        Provider replyUseCaseFactory = new ReplyUseCaseFactory(merchantUseCasesProvider, userRepositoryProvider);
        this.discountRepositoryProvider = !(replyUseCaseFactory instanceof DoubleCheck) ? DoubleCheck.provider(replyUseCaseFactory) : replyUseCaseFactory;

        Provider errorMapper = ErrorMapperModule_ProvideErrorMapperFactory.InstanceHolder.INSTANCE;
        if (!(errorMapper instanceof DoubleCheck)) {
            errorMapper = DoubleCheck.provider(errorMapper);
        }
        this.errorMapperProvider = errorMapper;

        // GvServiceFactory combines the error mapper and the user repository into the cached
        // ResultSource.
        Provider gvServiceFactory = new GvServiceFactory(errorMapperProvider, userRepositoryProvider);
        this.resultSourceProvider = !(gvServiceFactory instanceof DoubleCheck) ? DoubleCheck.provider(gvServiceFactory) : gvServiceFactory;

        // Start of the notification chain: API connection, then NotificationApi, then
        // OrderRemoteService. Each link is assigned before the next one reads it.
        Provider merchantServiceProvider = new MerchantServiceProvider(apiConnectionProvider);
        if (!(merchantServiceProvider instanceof DoubleCheck)) {
            merchantServiceProvider = DoubleCheck.provider(merchantServiceProvider);
        }
        this.notificationApiProvider = merchantServiceProvider;

        // NotificationUseCaseProvider's result is cached and stored as orderRemoteServiceProvider.
        Provider kySettingsProvider = new NotificationUseCaseProvider(userRepositoryProvider, notificationApiProvider);
        this.orderRemoteServiceProvider = !(kySettingsProvider instanceof DoubleCheck) ? DoubleCheck.provider(kySettingsProvider) : kySettingsProvider;

        Provider discountHistoryApi = DiscountHistoryModule_ProvideRetrofitFactory.InstanceHolder.INSTANCE;
        if (!(discountHistoryApi instanceof DoubleCheck)) {
            discountHistoryApi = DoubleCheck.provider(discountHistoryApi);
        }
        this.discountHistoryApiProvider = discountHistoryApi;

        // The cached OrderApiService needs the DiscountContract assigned just above and the user
        // repository.
        Provider serviceProvider = new ServiceProvider(discountHistoryApiProvider, userRepositoryProvider);
        this.orderApiServiceProvider = !(serviceProvider instanceof DoubleCheck) ? DoubleCheck.provider(serviceProvider) : serviceProvider;

        Provider staffContract = StaffContractModule_ProvideStaffContractFactory.InstanceHolder.INSTANCE;
        if (!(staffContract instanceof DoubleCheck)) {
            staffContract = DoubleCheck.provider(staffContract);
        }
        this.staffContractProvider = staffContract;

        // The cached StaffRepository combines the StaffContract and the user repository.
        Provider staffServiceFactory = new StaffServiceFactory(staffContractProvider, userRepositoryProvider);
        this.staffRepositoryProvider = !(staffServiceFactory instanceof DoubleCheck) ? DoubleCheck.provider(staffServiceFactory) : staffServiceFactory;

        // ProviderWrapper over the user repository backs loginByPhoneUseCaseProvider and stays
        // unwrapped.
        this.loginByPhoneUseCaseProvider = new ProviderWrapper(userRepositoryProvider);

        this.verifyUseCaseProvider = new VerifyUseCaseFactory(userRepositoryProvider);

        // ApplicationProvider only forwards component.application(); it must be set before
        // UserServiceFactory2 below.
        this.applicationProvider = new ApplicationProvider(component);

        Provider imageServiceFactory = new ImageServiceProvider(apiConnectionProvider);
        if (!(imageServiceFactory instanceof DoubleCheck)) {
            imageServiceFactory = DoubleCheck.provider(imageServiceFactory);
        }
        this.imageServiceProvider = imageServiceFactory;

        // The item repository needs the Application, the user repository and the photo upload API;
        // all three providers are assigned above.
        Provider userServiceFactory2 = new UserServiceFactory2(applicationProvider, userRepositoryProvider, imageServiceProvider);
        this.itemRepositoryProvider = !(userServiceFactory2 instanceof DoubleCheck) ? DoubleCheck.provider(userServiceFactory2) : userServiceFactory2;

        Provider merchantProfileServiceFactory = new MerchantProfileServiceProvider(apiConnectionProvider);
        if (!(merchantProfileServiceFactory instanceof DoubleCheck)) {
            merchantProfileServiceFactory = DoubleCheck.provider(merchantProfileServiceFactory);
        }
        this.merchantProfileServiceProvider = merchantProfileServiceFactory;

        // UserDataProvider combines the user repository and the announcement API into the cached
        // ShipperApi.
        Provider userDataProvider = new UserDataProvider(userRepositoryProvider, merchantProfileServiceProvider);
        this.shipperApiProvider = !(userDataProvider instanceof DoubleCheck) ? DoubleCheck.provider(userDataProvider) : userDataProvider;

        // Unwrapped and built on the cached OrderApiService, so it must follow the assignment of
        // orderApiServiceProvider.
        this.discountFetchTaskProvider = new DiscountFetchTaskFactory(orderApiServiceProvider);

        Provider requestFactory = RequestFactoryModule_ProvideRequestFactoryApiFactory.InstanceHolder.INSTANCE;
        if (!(requestFactory instanceof DoubleCheck)) {
            requestFactory = DoubleCheck.provider(requestFactory);
        }
        this.requestFactoryProvider = requestFactory;

        // Cached HelpCenterUseCase, used only by the help-center FillTokenUseCase.
        Provider serviceFactory = new ServiceFactory(requestFactoryProvider, userRepositoryProvider);
        this.hcRepositoryProvider = !(serviceFactory instanceof DoubleCheck) ? DoubleCheck.provider(serviceFactory) : serviceFactory;

        // Unwrapped; its one consumer receives it through DoubleCheck.lazy.
        this.loginDataSourceProvider = new LoginDataSourceFactory(userRepositoryProvider);

        Provider voucherService = VoucherServiceModule_ProvideVoucherServiceFactory.InstanceHolder.INSTANCE;
        if (!(voucherService instanceof DoubleCheck)) {
            voucherService = DoubleCheck.provider(voucherService);
        }
        this.voucherServiceProvider = voucherService;

        // ServiceProvider2 combines the user repository and the ApiRequestCreator into the cached
        // UserDataSource used by the voucher presenters.
        Provider serviceProvider2 = new ServiceProvider2(userRepositoryProvider, voucherServiceProvider);
        this.detailRepositoryProvider = !(serviceProvider2 instanceof DoubleCheck) ? DoubleCheck.provider(serviceProvider2) : serviceProvider2;

        Provider replyApi = ReplyApiModule_ReplyApiFactory.InstanceHolder.INSTANCE;
        if (!(replyApi instanceof DoubleCheck)) {
            replyApi = DoubleCheck.provider(replyApi);
        }
        this.replyApiProvider = replyApi;

        // Last link: the ReportDataApi needs the user repository and the ReplyApi cached just
        // above.
        Provider merchantRepositoryFactory = new MerchantRepositoryFactory(userRepositoryProvider, replyApiProvider);
        this.reportDataApiProvider = !(merchantRepositoryFactory instanceof DoubleCheck) ? DoubleCheck.provider(merchantRepositoryFactory) : merchantRepositoryFactory;
    }

    /**
     * Each call produces a new LoadDataUseCase; only the StatisticsRepository inside it is shared.
     */
    @Override
    public void inject(ScheduledListPresenter scheduledListPresenter) {
        scheduledListPresenter.listTask = createLoadDataUseCase();
    }

    /**
     * ProcessingListPresenter receives two OrderDetailListTasks, an inline OrderUseCase and a
     * ModifyOrderUseCase, all over the shared StatisticsRepository, plus five component objects.
     * Fields are assigned in order, so if a component lookup returns null the NullPointerException
     * leaves the earlier fields set and the later ones untouched.
     */
    @Override
    public void inject(ProcessingListPresenter instance) {

        // Looked up first; a null AutoPrintManager throws before the presenter receives anything.
        AutoPrintManager dataStore =  component.dataStore();
        Objects.requireNonNull(dataStore, "Cannot return null from a non-@Nullable component method");

        instance.autoPrintManager = dataStore;

        // orderStatusTask and pendingStatusTask get two distinct OrderDetailListTask objects over
        // the same cached StatisticsRepository. Assigning one object to both would make them share it.
        OrderDetailListTask orderDetailListTask = createOrderDetailListTask();
        instance.orderStatusTask = orderDetailListTask;

        // Built inline, not through codeListUseCaseProvider; it still uses the one shared
        // StatisticsRepository.
        OrderUseCase orderUseCase = new OrderUseCase(orderRepositoryProvider.get());

        instance.orderActionTask = orderUseCase;

        // createModifyOrderUseCase builds a new instance on each call; ConfirmedListPresenter and
        // RejectOrderPresenter get their own.
        ModifyOrderUseCase modifyOrderUseCase = createModifyOrderUseCase();
        instance.orderDetailsUpdateTask = modifyOrderUseCase;

        WalletDatabaseManager walletDatabaseManager =  component.walletDatabaseManager();
        Objects.requireNonNull(walletDatabaseManager, "Cannot return null from a non-@Nullable component method");

        instance.databaseManager = walletDatabaseManager;

        DataCache dataCache =  component.dataCache();
        Objects.requireNonNull(dataCache, "Cannot return null from a non-@Nullable component method");

        instance.dataCache = dataCache;

        // The component's PrinterSettings is stored as printJobCache; PrintOrderWorker and
        // PrinterSettingPresenter take it from the same component method.
        PrinterSettings printerSettings =  component.printerSettings();
        Objects.requireNonNull(printerSettings, "Cannot return null from a non-@Nullable component method");

        instance.printJobCache = printerSettings;

        OrderDetailListTask orderDetailListTask2 = createOrderDetailListTask();
        instance.pendingStatusTask = orderDetailListTask2;

        // getAnalyticsTracker returns a WalletActionListener, assigned here to printerTask; most
        // presenters store it as analyticsHelper.
        WalletActionListener imageLoadTask =  component.getAnalyticsTracker();
        Objects.requireNonNull(imageLoadTask, "Cannot return null from a non-@Nullable component method");

        instance.printerTask = imageLoadTask;
    }

    /**
     * splashTask receives a fresh RepositoryPageSource from createGlobalSettingTask(). Only
     * dataCache, userTask and splashTask are assigned here.
     */
    @Override
    public void inject(SplashPresenter instance) {
        DataCache dataCache =  component.dataCache();
        Objects.requireNonNull(dataCache, "Cannot return null from a non-@Nullable component method");

        instance.dataCache = dataCache;

        // userTask receives the WalletDatabaseManager itself rather than a task built on it.
        WalletDatabaseManager walletDatabaseManager =  component.walletDatabaseManager();
        Objects.requireNonNull(walletDatabaseManager, "Cannot return null from a non-@Nullable component method");

        instance.userTask = walletDatabaseManager;

        GlobalSettingsStore configProvider =  component.globalSettingsStore();
        Objects.requireNonNull(configProvider, "Cannot return null from a non-@Nullable component method");

        RepositoryPageSource globalSettingTask = createGlobalSettingTask();
        instance.splashTask = globalSettingTask;
    }

    /**
     * LoginPresenter is given dataCache, socialLoginTask, unregisterDeviceTask, autoPrintManager
     * and globalSettingTask, in that order.
     */
    @Override
    public void inject(LoginPresenter loginPresenter) {
        DataCache dataCache =  component.dataCache();
        Objects.requireNonNull(dataCache, "Cannot return null from a non-@Nullable component method");

        loginPresenter.dataCache = dataCache;

        UserRepository userRepository =  component.userRepository();
        Objects.requireNonNull(userRepository, "Cannot return null from a non-@Nullable component method");

        // Built directly from the component's UserRepository rather than through
        // loginByPhoneUseCaseProvider, so it is an eager object made fresh on each inject.
        loginPresenter.socialLoginTask = new LoginByPhoneUseCase(userRepository);

        ReportRepository reportRepository = reportRepositoryProvider.get();

        // FcmDeviceParamUseCase wraps the cached ReportRepository shared with the FCM token and
        // topic tasks.
        FcmDeviceParamUseCase keywordSearchPresenter = new FcmDeviceParamUseCase(reportRepository);

        loginPresenter.unregisterDeviceTask = keywordSearchPresenter;

        MetaLoader metaLoader = createMetaLoader();

        // verifyTask receives the component's AutoPrintManager itself, not a task wrapping it.
        AutoPrintManager dataStore =  component.dataStore();
        Objects.requireNonNull(dataStore, "Cannot return null from a non-@Nullable component method");

        loginPresenter.autoPrintManager = dataStore;

        // analyticsHelper receives a new RepositoryPageSource, distinct from the one SplashPresenter
        // gets.
        RepositoryPageSource globalSettingTask = createGlobalSettingTask();
        loginPresenter.globalSettingTask = globalSettingTask;
    }

    /**
     * The order task is built first, so a null WalletDatabaseManager throws after searchTask is
     * already set.
     */
    @Override
    public void inject(NewSearchOrderPresenter newSearchOrderPresenter) {
        OrderDetailListTask orderDetailListTask = createOrderDetailListTask();
        newSearchOrderPresenter.searchTask = orderDetailListTask;

        WalletDatabaseManager walletDatabaseManager =  component.walletDatabaseManager();
        Objects.requireNonNull(walletDatabaseManager, "Cannot return null from a non-@Nullable component method");

        newSearchOrderPresenter.searchHistory = walletDatabaseManager;
    }

    /**
     * Both helpers are new per inject. HelpCenterDataTask reads DataCache from the component,
     * while FillTokenUseCase uses the cached HelpCenterUseCase.
     */
    @Override
    public void inject(WebSupportCenterPresenter webSupportCenterPresenter) {
        // Looked up before either helper is built; a null DataCache leaves both navigator and
        // analytics unassigned.
        DataCache dataCache =  component.dataCache();
        Objects.requireNonNull(dataCache, "Cannot return null from a non-@Nullable component method");

        HelpCenterDataTask helpCenterDataTask = new HelpCenterDataTask(dataCache);

        webSupportCenterPresenter.navigator = helpCenterDataTask;

        // The first call creates the cached HelpCenterUseCase; later injections of this presenter
        // reuse it inside new FillTokenUseCase objects.
        HelpCenterUseCase hcRepository = hcRepositoryProvider.get();

        FillTokenUseCase csFillTokenTask = new FillTokenUseCase(hcRepository);

        webSupportCenterPresenter.analytics = csFillTokenTask;
    }

    /**
     * Mixes a cached ShopRepository, a new MetaLoader and a RestaurantUseCase2 built on the
     * component's UserRepository. Each component lookup can throw on null and stop the remaining
     * assignments.
     */
    @Override
    public void inject(MapRestaurantPresenter mapRestaurantPresenter) {
        // Resolves the shared ShopRepository for the keyword search task; other presenters receive
        // the same instance.
        ShopRepository timeRepository = timeRepositoryProvider.get();

        KeywordSearchUseCase keywordSearchUseCase = new KeywordSearchUseCase(timeRepository);

        mapRestaurantPresenter.searchRestaurantTask = keywordSearchUseCase;

        // createMetaLoader performs four component lookups; a null from any of them throws after
        // searchRestaurantTask is set but before loadTask is.
        MetaLoader metaLoader = createMetaLoader();
        mapRestaurantPresenter.loadTask = metaLoader;

        UserRepository userRepository =  component.userRepository();
        Objects.requireNonNull(userRepository, "Cannot return null from a non-@Nullable component method");

        RestaurantUseCase2 restaurantUseCase2 = new RestaurantUseCase2(userRepository);

        mapRestaurantPresenter.filterTask = restaurantUseCase2;

        WalletDatabaseManager walletDatabaseManager =  component.walletDatabaseManager();
        Objects.requireNonNull(walletDatabaseManager, "Cannot return null from a non-@Nullable component method");

        mapRestaurantPresenter.mapTask = walletDatabaseManager;
    }

    /**
     * New loader on each call, combining the cached SalesReportApi and NotificationScheduler with
     * the component's DataCache. RestaurantStatusPresenter and QueryRestaurantStatusPresenter each
     * receive their own.
     */
    public final RestaurantStatusLoader createRestaurantStatusLoader() {
        SalesReportApi salesReportApi = reportApiProvider.get();

        // Between the two provider reads; a null DataCache throws after the SalesReportApi has
        // already been resolved.
        DataCache dataCache =  component.dataCache();
        Objects.requireNonNull(dataCache, "Cannot return null from a non-@Nullable component method");

        NotificationScheduler notificationCenter = notificationCenterProvider.get();

        return new RestaurantStatusLoader(salesReportApi, dataCache, notificationCenter);
    }

    /**
     * HomeTabPresenter receives dataCache, the cached NotificationScheduler, a RestaurantUseCase
     * and the analytics tracker.
     */
    @Override
    public void inject(HomeTabPresenter homeTabPresenter) {
        DataCache dataCache =  component.dataCache();
        Objects.requireNonNull(dataCache, "Cannot return null from a non-@Nullable component method");


        homeTabPresenter.dataCache = dataCache;

        // orderRepository receives the NotificationScheduler, the same one the restaurant-status
        // loaders and the push services hold.
        homeTabPresenter.orderRepository = notificationCenterProvider.get();

        // A new RestaurantUseCase per inject over the shared ShopRepository;
        // SettingPresenter gets its own.
        homeTabPresenter.getSettingTask = new RestaurantUseCase(timeRepositoryProvider.get());

        WalletActionListener imageLoadTask =  component.getAnalyticsTracker();
        Objects.requireNonNull(imageLoadTask, "Cannot return null from a non-@Nullable component method");

        homeTabPresenter.analyticsHelper = imageLoadTask;
    }

    /**
     * New task on every call. It throws NullPointerException if the component returns no
     * LoginDataSource2.
     */
    public final RepositoryPageSource createGlobalSettingTask() {
        LoginDataSource2 globalSettingRepository =  component.globalSettingRepository();
        Objects.requireNonNull(globalSettingRepository, "Cannot return null from a non-@Nullable component method");

        return new RepositoryPageSource(globalSettingRepository);
    }

    /**
     * orderListTask and orderStatusTask are separate objects, but both read
     * orderRepositoryProvider, which yields one cached StatisticsRepository.
     */
    @Override
    public void inject(NewOrderTabPresenter newOrderTabPresenter) {
        // Set before the order tasks are built; a null DataCache leaves all three fields unset.
        DataCache dataCache =  component.dataCache();
        Objects.requireNonNull(dataCache, "Cannot return null from a non-@Nullable component method");

        newOrderTabPresenter.dataCache = dataCache;

        IntegerRequestTask integerRequestTask = new IntegerRequestTask(orderRepositoryProvider.get());

        newOrderTabPresenter.orderListTask = integerRequestTask;

        DataLoadUseCase dataLoadUseCase = new DataLoadUseCase(orderRepositoryProvider.get());

        newOrderTabPresenter.orderStatusTask = dataLoadUseCase;
    }

    /**
     * Builds a new MetaLoader from four component objects looked up in a fixed order: DataCache,
     * LoginDataSource2, WalletDatabaseManager, GlobalSettingsStore. The first null throws
     * NullPointerException and no loader is made. MapRestaurantPresenter, SearchCityPresenter and
     * PushService each receive one.
     */
    public final MetaLoader createMetaLoader() {
        DataCache dataCache =  component.dataCache();
        Objects.requireNonNull(dataCache, "Cannot return null from a non-@Nullable component method");

        LoginDataSource2 globalSettingRepository =  component.globalSettingRepository();
        Objects.requireNonNull(globalSettingRepository, "Cannot return null from a non-@Nullable component method");

        WalletDatabaseManager walletDatabaseManager =  component.walletDatabaseManager();
        Objects.requireNonNull(walletDatabaseManager, "Cannot return null from a non-@Nullable component method");

        GlobalSettingsStore configProvider =  component.globalSettingsStore();
        Objects.requireNonNull(configProvider, "Cannot return null from a non-@Nullable component method");

        return new MetaLoader(dataCache,globalSettingRepository,walletDatabaseManager,configProvider);
    }

    /**
     * confirmItemStatusTask is a GetPromotionUseCase over the shared StatisticsRepository.
     */
    @Override
    public void inject(ConfirmItemStatusPresenter confirmItemStatusPresenter) {
        GetPromotionUseCase getPromotionUseCase = new GetPromotionUseCase(orderRepositoryProvider.get());

        confirmItemStatusPresenter.confirmItemStatusTask = getPromotionUseCase;

        // A null analytics tracker throws after confirmItemStatusTask is already set.
        WalletActionListener imageLoadTask =  component.getAnalyticsTracker();
        Objects.requireNonNull(imageLoadTask, "Cannot return null from a non-@Nullable component method");

        confirmItemStatusPresenter.analyticsHelper = imageLoadTask;
    }

    /**
     * New loader per call over the shared ShopRepository. SettingPresenter, HomePresenter,
     * DiscountPresenter and ShopProfilePresenter each get their own.
     */
    public final RestaurantDetailLoader createRestaurantDetailLoader() {
        return new RestaurantDetailLoader(timeRepositoryProvider.get());
    }

    /**
     * NotificationDetailPresenter gets two tasks over the cached OrderRemoteService, then
     * dataCache. The tasks are assigned before the DataCache lookup, so a null DataCache still
     * leaves getDetailTask and deleteTask set.
     */
    @Override
    public void inject(NotificationDetailPresenter notificationDetailPresenter) {
        DelayedDetailFetcher delayedDetailFetcher = new DelayedDetailFetcher(orderRemoteServiceProvider.get());

        notificationDetailPresenter.getDetailTask = delayedDetailFetcher;

        // FetchRequestUseCase is the same task type NotificationListPresenter uses for deleteTask,
        // built as a separate object over the same service.
        FetchRequestUseCase fetchRequestUseCase = new FetchRequestUseCase(orderRemoteServiceProvider.get());
        notificationDetailPresenter.deleteTask = fetchRequestUseCase;

        DataCache dataCache =  component.dataCache();
        Objects.requireNonNull(dataCache, "Cannot return null from a non-@Nullable component method");

        notificationDetailPresenter.dataCache = dataCache;
    }

    /**
     * New use case per call over the component's UserRepository, read directly rather than through
     * userRepositoryProvider. HomePresenter, SwitchStorePresenter and UserPermissionPresenter each
     * receive their own.
     */
    public final UserPermissionUseCase createUserPermissionUseCase() {
        UserRepository userRepository =  component.userRepository();
        Objects.requireNonNull(userRepository, "Cannot return null from a non-@Nullable component method");

        return new UserPermissionUseCase(userRepository);
    }

    /**
     * PrinterSettingPresenter receives printerCache and analyticsHelper.
     */
    @Override
    public void inject(PrinterSettingPresenter printerSettingPresenter) {

        PrinterSettings printerSettings =  component.printerSettings();
        Objects.requireNonNull(printerSettings, "Cannot return null from a non-@Nullable component method");

        printerSettingPresenter.printerCache = printerSettings;

        DataCache dataCache =  component.dataCache();
        Objects.requireNonNull(dataCache, "Cannot return null from a non-@Nullable component method");

        WalletActionListener imageLoadTask =  component.getAnalyticsTracker();
        Objects.requireNonNull(imageLoadTask, "Cannot return null from a non-@Nullable component method");

        printerSettingPresenter.analyticsHelper = imageLoadTask;
    }

    /**
     * One new task per call, each over the cached StatisticsRepository. ProcessingListPresenter
     * calls it twice for two fields; NewSearchOrderPresenter, VoucherTemplatePresenter,
     * OrderDetailsPresenter, ConfirmedListPresenter and PrintOrderWorker call it once each.
     */
    public final OrderDetailListTask createOrderDetailListTask() {
        return new OrderDetailListTask(orderRepositoryProvider.get());
    }

    /**
     * getVoucherTemplateListTask and deleteVoucherTemplateTask share the cached DetailRepository.
     * voucherTask is an order task over the cached StatisticsRepository.
     */
    @Override
    public void inject(VoucherTemplatePresenter voucherTemplatePresenter) {
        DataCache dataCache =  component.dataCache();
        Objects.requireNonNull(dataCache, "Cannot return null from a non-@Nullable component method");

        voucherTemplatePresenter.dataCache = dataCache;

        // detailRepositoryProvider.get() is called twice in this method, and the DoubleCheck
        // wrapper returns the same UserDataSource both times.
        DetailLoader detailLoader = new DetailLoader(detailRepositoryProvider.get());
        voucherTemplatePresenter.getVoucherTemplateListTask = detailLoader;

        ActionUseCase2 actionUseCase2 = new ActionUseCase2(detailRepositoryProvider.get());
        voucherTemplatePresenter.deleteVoucherTemplateTask = actionUseCase2;

        OrderDetailListTask orderDetailListTask = createOrderDetailListTask();
        voucherTemplatePresenter.voucherTask = orderDetailListTask;

        WalletActionListener imageLoadTask =  component.getAnalyticsTracker();
        Objects.requireNonNull(imageLoadTask, "Cannot return null from a non-@Nullable component method");

        voucherTemplatePresenter.analyticsHelper = imageLoadTask;
    }

    /**
     * New use case per call over the shared StatisticsRepository. It is also used for
     * RejectOrderPresenter's orderRepository field.
     */
    public final ModifyOrderUseCase createModifyOrderUseCase() {
        return new ModifyOrderUseCase(orderRepositoryProvider.get());
    }

    /**
     * JoinCollectionPresenter receives two promotion tasks over the cached OrderApiService, a
     * lazily created DiscountFetchTask, then dataCache and globalCache.
     */
    @Override
    public void inject(JoinCollectionPresenter joinCollectionPresenter) {
        DiscountIdLoader discountIdLoader = new DiscountIdLoader(orderApiServiceProvider.get());

        joinCollectionPresenter.joinCollectionTask = discountIdLoader;

        WithdrawPromotionUseCase withdrawPromotionUseCase = new WithdrawPromotionUseCase(orderApiServiceProvider.get());

        joinCollectionPresenter.collectionTask = withdrawPromotionUseCase;

        // DoubleCheck.lazy defers the factory call until the presenter first calls get() on
        // collectionListTask; that Lazy keeps returning the same task afterwards.
        joinCollectionPresenter.collectionListTask = DoubleCheck.lazy(discountFetchTaskProvider);

        DataCache dataCache =  component.dataCache();
        Objects.requireNonNull(dataCache, "Cannot return null from a non-@Nullable component method");

        joinCollectionPresenter.dataCache = dataCache;

        GlobalSettingsStore configProvider =  component.globalSettingsStore();
        Objects.requireNonNull(configProvider, "Cannot return null from a non-@Nullable component method");

        joinCollectionPresenter.globalCache = configProvider;
    }

    /**
     * New use case per call. Needs both the component's DataCache and the shared StatisticsRepository.
     * A null DataCache throws before the repository is touched.
     */
    public final LoadDataUseCase createLoadDataUseCase() {
        DataCache dataCache =  component.dataCache();
        Objects.requireNonNull(dataCache, "Cannot return null from a non-@Nullable component method");

        StatisticsRepository orderRepository = orderRepositoryProvider.get();

        return new LoadDataUseCase(dataCache, orderRepository);
    }

    /**
     * RestaurantStatusPresenter's restaurantStatusTask and restaurantStatusHelper are new objects,
     * but both draw on the same cached SalesReportApi and NotificationScheduler.
     */
    @Override
    public void inject(RestaurantStatusPresenter restaurantStatusPresenter) {
        DataCache dataCache =  component.dataCache();
        Objects.requireNonNull(dataCache, "Cannot return null from a non-@Nullable component method");

        restaurantStatusPresenter.dataCache = dataCache;

        DelayedPushSource delayedPushSource = new DelayedPushSource(reportApiProvider.get(), notificationCenterProvider.get());

        restaurantStatusPresenter.restaurantStatusTask = delayedPushSource;

        // createRestaurantStatusLoader looks up DataCache again, so the component is asked for it
        // twice in this method.
        RestaurantStatusLoader restaurantStatusLoader = createRestaurantStatusLoader();

        restaurantStatusPresenter.restaurantStatusHelper = restaurantStatusLoader;
    }

    /**
     * NotificationPresenter gets a NotificationsUseCase over the cached OrderRemoteService, then
     * dataCache and analyticsHelper. SettingPresenter builds another NotificationsUseCase over the
     * same service.
     */
    @Override
    public void inject(NotificationPresenter notificationPresenter) {
        NotificationsUseCase notificationsUseCase = new NotificationsUseCase(orderRemoteServiceProvider.get());

        notificationPresenter.notificationTask = notificationsUseCase;

        DataCache dataCache =  component.dataCache();
        Objects.requireNonNull(dataCache, "Cannot return null from a non-@Nullable component method");

        notificationPresenter.dataCache = dataCache;

        WalletActionListener imageLoadTask =  component.getAnalyticsTracker();
        Objects.requireNonNull(imageLoadTask, "Cannot return null from a non-@Nullable component method");

        notificationPresenter.analyticsHelper = imageLoadTask;
    }

    /**
     * ReplyRatingPresenter: replyRepository receives the DataCache and ratingRepository receives a
     * FeedbackReplyUseCase.
     */
    @Override
    public void inject(ReplyRatingPresenter replyRatingPresenter) {
        DataCache dataCache =  component.dataCache();
        Objects.requireNonNull(dataCache, "Cannot return null from a non-@Nullable component method");

        replyRatingPresenter.replyRepository = dataCache;

        // Combines the cached RestaurantApi and the cached ItemRepository; either is created here
        // if this is its first get().
        FeedbackReplyUseCase feedbackReplyUseCase = new FeedbackReplyUseCase(restaurantApiProvider.get(), itemRepositoryProvider.get());

        replyRatingPresenter.ratingRepository = feedbackReplyUseCase;

        WalletActionListener imageLoadTask =  component.getAnalyticsTracker();
        Objects.requireNonNull(imageLoadTask, "Cannot return null from a non-@Nullable component method");

        replyRatingPresenter.analyticsHelper = imageLoadTask;
    }

    /**
     * SyncAndRemindService receives locationTracker, preferences, orderLoader and
     * locationProvider, assigned in that order.
     */
    @Override
    public void inject(SyncAndRemindService syncAndRemindService) {
        ResultSource resultSource = resultSourceProvider.get();

        // A new DeviceInfoSender over the cached ResultSource; SettingPresenter wraps the same
        // ResultSource in another.
        DeviceInfoSender deviceInfoSender = new DeviceInfoSender(resultSource);

        syncAndRemindService.locationTracker = deviceInfoSender;

        DataCache dataCache =  component.dataCache();
        Objects.requireNonNull(dataCache, "Cannot return null from a non-@Nullable component method");

        syncAndRemindService.preferences = dataCache;

        // Resolved before the second DataCache lookup, because OrderLoaderFactory needs both.
        StatisticsRepository orderRepository = orderRepositoryProvider.get();

        // The component is asked for DataCache a second time; whether this is the same object that
        // preferences holds depends on the component.
        DataCache dataCache2 =  component.dataCache();
        Objects.requireNonNull(dataCache2, "Cannot return null from a non-@Nullable component method");

        OrderLoaderFactory orderLoaderFactory = new OrderLoaderFactory(orderRepository, dataCache2);

        syncAndRemindService.orderLoader = orderLoaderFactory;

        // locationProvider receives the shared NotificationScheduler.
        NotificationScheduler notificationCenter = notificationCenterProvider.get();

        syncAndRemindService.locationProvider = notificationCenter;
    }

    /**
     * FCMMessagingService receives four component objects, a Lazy FCM token use case and the
     * NotificationScheduler as pushHandler.
     */
    @Override
    public void inject(FCMMessagingService fcmMessagingService) {
        DataCache dataCache =  component.dataCache();
        Objects.requireNonNull(dataCache, "Cannot return null from a non-@Nullable component method");

        fcmMessagingService.dataCache = dataCache;

        PushDatabaseManager pushDatabaseManager =  component.pushDatabaseManager();
        Objects.requireNonNull(pushDatabaseManager, "Cannot return null from a non-@Nullable component method");

        fcmMessagingService.pushDatabaseManager = pushDatabaseManager;

        WalletDatabaseManager databaseManager =  component.walletDatabaseManager();
        Objects.requireNonNull(databaseManager, "Cannot return null from a non-@Nullable component method");

        fcmMessagingService.databaseManager = databaseManager;

        // registerDeviceTask is a Lazy; FcmTokenUseCaseFactory runs only when the service first
        // calls get() on it.
        fcmMessagingService.registerDeviceTask = DoubleCheck.lazy(fcmTokenUseCaseProvider);

        AutoPrintManager dataStore =  component.dataStore();
        Objects.requireNonNull(dataStore, "Cannot return null from a non-@Nullable component method");

        fcmMessagingService.autoPrintManager = dataStore;

        NotificationScheduler notificationCenter = notificationCenterProvider.get();

        fcmMessagingService.pushHandler = notificationCenter;
    }

    /**
     * preferredMerchantTask is a new ScoresUseCase; ScoreDetailPresenter builds its own over the
     * same ShopRepository.
     */
    @Override
    public void inject(PreferredMerchantPresenter preferredMerchantPresenter) {
        DataCache dataCache =  component.dataCache();
        Objects.requireNonNull(dataCache, "Cannot return null from a non-@Nullable component method");

        preferredMerchantPresenter.dataCache = dataCache;

        ScoresUseCase scoresUseCase = new ScoresUseCase(timeRepositoryProvider.get());

        preferredMerchantPresenter.preferredMerchantTask = scoresUseCase;

        WalletActionListener imageLoadTask =  component.getAnalyticsTracker();
        Objects.requireNonNull(imageLoadTask, "Cannot return null from a non-@Nullable component method");

        preferredMerchantPresenter.analyticsHelper = imageLoadTask;

        GlobalSettingsStore configProvider =  component.globalSettingsStore();
        Objects.requireNonNull(configProvider, "Cannot return null from a non-@Nullable component method");

        preferredMerchantPresenter.globalCache = configProvider;
    }

    /**
     * MigrationConfirmPresenter gets getUserRoleTask over the component's UserRepository, two
     * migration tasks over the cached CancelReasonRepository, then analyticsHelper.
     */
    @Override
    public void inject(MigrationConfirmPresenter migrationConfirmPresenter) {
        DataCache dataCache =  component.dataCache();
        Objects.requireNonNull(dataCache, "Cannot return null from a non-@Nullable component method");

        migrationConfirmPresenter.dataCache = dataCache;

        UserRepository userRepository =  component.userRepository();
        Objects.requireNonNull(userRepository, "Cannot return null from a non-@Nullable component method");

        UserListSource userListSource = new UserListSource(userRepository);

        migrationConfirmPresenter.getUserRoleTask = userListSource;

        CancelReasonRepository cancelReasonRepository = cancelReasonRepositoryProvider.get();

        StaffSourceProvider staffSourceProvider = new StaffSourceProvider(cancelReasonRepository);

        migrationConfirmPresenter.migrationStatusTask = staffSourceProvider;

        // Same cached CancelReasonRepository as the previous call; only the task objects differ.
        CancelReasonRepository cancelReasonRepository2 = cancelReasonRepositoryProvider.get();

        GetBooleanUseCase getBooleanUseCase = new GetBooleanUseCase(cancelReasonRepository2);

        migrationConfirmPresenter.agreeMigrationTask = getBooleanUseCase;

        WalletActionListener imageLoadTask =  component.getAnalyticsTracker();
        Objects.requireNonNull(imageLoadTask, "Cannot return null from a non-@Nullable component method");

        migrationConfirmPresenter.analyticsHelper = imageLoadTask;
    }

    /**
     * Only getAndCheckRestaurantStatusTask is set, with a new RestaurantStatusLoader.
     */
    @Override
    public void inject(QueryRestaurantStatusPresenter queryRestaurantStatusPresenter) {
        RestaurantStatusLoader restaurantStatusLoader = createRestaurantStatusLoader();

        queryRestaurantStatusPresenter.getAndCheckRestaurantStatusTask = restaurantStatusLoader;
    }

    /**
     * PreparationReportPresenter gets reportTask over the cached ShopRepository and
     * overtimeOrderTask over the cached StatisticsRepository. OvertimeOrderListPresenter gets its
     * own ParamListUseCase of the same kind.
     */
    @Override
    public void inject(PreparationReportPresenter preparationReportPresenter) {
        RepositoryDataSource repositoryDataSource = new RepositoryDataSource(timeRepositoryProvider.get());

        preparationReportPresenter.reportTask = repositoryDataSource;

        ParamListUseCase paramListUseCase = new ParamListUseCase(orderRepositoryProvider.get());

        preparationReportPresenter.overtimeOrderTask = paramListUseCase;

        DataCache dataCache =  component.dataCache();
        Objects.requireNonNull(dataCache, "Cannot return null from a non-@Nullable component method");

        preparationReportPresenter.dataCache = dataCache;

        GlobalSettingsStore configProvider =  component.globalSettingsStore();
        Objects.requireNonNull(configProvider, "Cannot return null from a non-@Nullable component method");

        // reportCache receives the GlobalSettingsStore.
        preparationReportPresenter.reportCache = configProvider;

        WalletActionListener imageLoadTask =  component.getAnalyticsTracker();
        Objects.requireNonNull(imageLoadTask, "Cannot return null from a non-@Nullable component method");

        preparationReportPresenter.analyticsHelper = imageLoadTask;
    }

    /**
     * RatingMenuPresenter receives a ConfigRequestTask over the cached RestaurantApi and the
     * DataCache.
     */
    @Override
    public void inject(RatingMenuPresenter ratingMenuPresenter) {
        ConfigRequestTask configRequestTask = new ConfigRequestTask(restaurantApiProvider.get());

        ratingMenuPresenter.ratingMenuTask = configRequestTask;

        DataCache dataCache =  component.dataCache();
        Objects.requireNonNull(dataCache, "Cannot return null from a non-@Nullable component method");

        ratingMenuPresenter.dataCache = dataCache;
    }

    /**
     * openingTimeTask is an OperationTimeUseCase over the cached SalesReportApi;
     * CloseDatePresenter builds its own of the same kind.
     */
    @Override
    public void inject(OpeningTimePresenter openingTimePresenter) {
        OperationTimeUseCase operationTimeUseCase = new OperationTimeUseCase(reportApiProvider.get());

        openingTimePresenter.openingTimeTask = operationTimeUseCase;

        DataCache dataCache =  component.dataCache();
        Objects.requireNonNull(dataCache, "Cannot return null from a non-@Nullable component method");

        openingTimePresenter.dataCache = dataCache;
    }

    /**
     * OvertimeOrderListPresenter receives a new ParamListUseCase over the shared
     * StatisticsRepository, then dataCache.
     */
    @Override
    public void inject(OvertimeOrderListPresenter overtimeOrderListPresenter) {
        ParamListUseCase paramListUseCase = new ParamListUseCase(orderRepositoryProvider.get());

        overtimeOrderListPresenter.getOvertimeOrderTask = paramListUseCase;

        DataCache dataCache =  component.dataCache();
        Objects.requireNonNull(dataCache, "Cannot return null from a non-@Nullable component method");

        overtimeOrderListPresenter.dataCache = dataCache;
    }

    /**
     * AnnouncementPresenter's two announcement tasks are new objects over the one cached
     * ShipperApi; announcementCache receives a SubmitUseCase.
     */
    @Override
    public void inject(AnnouncementPresenter announcementPresenter) {
        DataCache dataCache =  component.dataCache();
        Objects.requireNonNull(dataCache, "Cannot return null from a non-@Nullable component method");

        announcementPresenter.dataCache = dataCache;

        // dataCache is set before this, so a null DataCache stops the method before the ShipperApi
        // is resolved.
        PromotionCountSource promotionCountSource = new PromotionCountSource(shipperApiProvider.get());

        announcementPresenter.announcementTask = promotionCountSource;

        SubmitUseCase announcementSubmitUseCase = new SubmitUseCase(shipperApiProvider.get());

        announcementPresenter.announcementCache = announcementSubmitUseCase;

        WalletActionListener imageLoadTask =  component.getAnalyticsTracker();
        Objects.requireNonNull(imageLoadTask, "Cannot return null from a non-@Nullable component method");

        announcementPresenter.analyticsHelper = imageLoadTask;
    }

    /**
     * collectionTask is a new InvitationListUseCase; PromotionTabPresenter gets its own over the
     * same order API service.
     */
    @Override
    public void inject(CollectionListPresenter collectionListPresenter) {
        InvitationListUseCase collectionPromotionTask = new InvitationListUseCase(orderApiServiceProvider.get());

        collectionListPresenter.collectionTask = collectionPromotionTask;

        DataCache dataCache =  component.dataCache();
        Objects.requireNonNull(dataCache, "Cannot return null from a non-@Nullable component method");

        collectionListPresenter.dataCache = dataCache;

        WalletActionListener imageLoadTask =  component.getAnalyticsTracker();
        Objects.requireNonNull(imageLoadTask, "Cannot return null from a non-@Nullable component method");

        collectionListPresenter.analyticsHelper = imageLoadTask;
    }

    /**
     * OrderDetailsPresenter mixes direct assignments with five Lazy fields. modifyOrderTask,
     * orderLoadTask, dataCache, orderRefreshTask and orderUpdateTask build nothing here; each
     * resolves on its first get() and then keeps that object.
     */
    @Override
    public void inject(OrderDetailsPresenter orderDetailsPresenter) {
        AutoPrintManager dataStore =  component.dataStore();
        Objects.requireNonNull(dataStore, "Cannot return null from a non-@Nullable component method");

        orderDetailsPresenter.autoPrintManager = dataStore;

        // orderDataTask is built eagerly, unlike the other order tasks of this presenter.
        OrderDetailListTask orderDetailListTask = createOrderDetailListTask();
        orderDetailsPresenter.orderDataTask = orderDetailListTask;

        orderDetailsPresenter.modifyOrderTask = DoubleCheck.lazy(modifyOrderUseCaseProvider);

        orderDetailsPresenter.orderLoadTask = DoubleCheck.lazy(getOrderDetailUseCaseProvider);

        WalletDatabaseManager walletDatabaseManager =  component.walletDatabaseManager();
        Objects.requireNonNull(walletDatabaseManager, "Cannot return null from a non-@Nullable component method");

        orderDetailsPresenter.databaseManager = walletDatabaseManager;

        // Lazy over HeaderProvider, so component.dataCache() runs on the first get(). A null
        // DataCache then surfaces as NullPointerException at that point, not during injection.
        orderDetailsPresenter.dataCache = DoubleCheck.lazy(dataCacheProvider);

        GlobalSettingsStore configProvider =  component.globalSettingsStore();
        Objects.requireNonNull(configProvider, "Cannot return null from a non-@Nullable component method");

        orderDetailsPresenter.orderDetailsHelper = configProvider;

        WalletActionListener imageLoadTask =  component.getAnalyticsTracker();
        Objects.requireNonNull(imageLoadTask, "Cannot return null from a non-@Nullable component method");

        orderDetailsPresenter.analyticsHelper = imageLoadTask;

        orderDetailsPresenter.orderRefreshTask = DoubleCheck.lazy(unitTaskProvider);

        orderDetailsPresenter.orderUpdateTask = DoubleCheck.lazy(codeListUseCaseProvider);
    }

    /**
     * ReportMenuPresenter receives one report task and the DataCache.
     */
    @Override
    public void inject(ReportMenuPresenter reportMenuPresenter) {
        // Same task type that ReportSummaryPresenter stores in reportByMenuTask, each built over
        // the cached MerchantApi2.
        GetPromotionListUseCase reportByMenuUseCase = new GetPromotionListUseCase(discountRepositoryProvider.get());

        reportMenuPresenter.reportByMenuTask = reportByMenuUseCase;

        DataCache dataCache =  component.dataCache();
        Objects.requireNonNull(dataCache, "Cannot return null from a non-@Nullable component method");

        reportMenuPresenter.dataCache = dataCache;
    }

    /**
     * AccountLoginPresenter receives dataCache and a Lazy loginTask.
     */
    @Override
    public void inject(AccountLoginPresenter accountLoginPresenter) {
        DataCache dataCache =  component.dataCache();
        Objects.requireNonNull(dataCache, "Cannot return null from a non-@Nullable component method");

        accountLoginPresenter.dataCache = dataCache;

        // LoginDataSourceFactory runs on the first get() of loginTask, and that Lazy reuses its
        // result.
        accountLoginPresenter.loginTask = DoubleCheck.lazy(loginDataSourceProvider);
    }

    /**
     * confirmRestaurantStatusTask combines the cached ShopRepository and NotificationCenter.
     */
    @Override
    public void inject(ConfirmStatusPresenter confirmStatusPresenter) {
        RestaurantLoader restaurantLoader = new RestaurantLoader(timeRepositoryProvider.get(), notificationCenterProvider.get());

        confirmStatusPresenter.confirmRestaurantStatusTask = restaurantLoader;

        DataCache dataCache =  component.dataCache();
        Objects.requireNonNull(dataCache, "Cannot return null from a non-@Nullable component method");

        confirmStatusPresenter.dataCache = dataCache;
    }

    /**
     * Only discountAmountTask is set, with a new RepositoryPageSource.
     */
    @Override
    public void inject(DiscountAmountPresenter discountAmountPresenter) {
        RepositoryPageSource globalSettingTask = createGlobalSettingTask();
        discountAmountPresenter.discountAmountTask = globalSettingTask;
    }

    /**
     * ContactNumberPresenter receives dataCache, contactTask and analyticsHelper.
     */
    @Override
    public void inject(ContactNumberPresenter contactNumberPresenter) {
        DataCache dataCache =  component.dataCache();
        Objects.requireNonNull(dataCache, "Cannot return null from a non-@Nullable component method");

        contactNumberPresenter.dataCache = dataCache;

        // contactTask is a new ParamUseCase over the shared ShopRepository.
        ParamUseCase paramUseCase = new ParamUseCase(timeRepositoryProvider.get());

        contactNumberPresenter.contactTask = paramUseCase;

        WalletActionListener imageLoadTask =  component.getAnalyticsTracker();
        Objects.requireNonNull(imageLoadTask, "Cannot return null from a non-@Nullable component method");

        contactNumberPresenter.analyticsHelper = imageLoadTask;
    }

    /**
     * CacheManager2 receives only mDataCache.
     */
    @Override
    public void inject(CacheManager2 cacheAwareComponent) {
        DataCache dataCache =  component.dataCache();
        Objects.requireNonNull(dataCache, "Cannot return null from a non-@Nullable component method");

        cacheAwareComponent.mDataCache = dataCache;
    }

    /**
     * SettingPresenter receives thirteen fields in a fixed order. Eight component lookups are each
     * null-checked, so a failure partway leaves only the fields before it assigned.
     */
    @Override
    public void inject(SettingPresenter settingPresenter) {
        DataCache dataCache =  component.dataCache();
        Objects.requireNonNull(dataCache, "Cannot return null from a non-@Nullable component method");

        settingPresenter.dataCache = dataCache;

        // Same cached ResultSource as SyncAndRemindService, wrapped in a new DeviceInfoSender.
        ResultSource resultSource = resultSourceProvider.get();

        DeviceInfoSender deviceInfoSender = new DeviceInfoSender(resultSource);

        settingPresenter.mSyncDeviceInfoTask = deviceInfoSender;

        WalletDatabaseManager walletDatabaseManager =  component.walletDatabaseManager();
        Objects.requireNonNull(walletDatabaseManager, "Cannot return null from a non-@Nullable component method");

        settingPresenter.settingCache = walletDatabaseManager;

        // settingHelper receives the PushDatabaseManager.
        PushDatabaseManager pushDatabaseManager =  component.pushDatabaseManager();
        Objects.requireNonNull(pushDatabaseManager, "Cannot return null from a non-@Nullable component method");

        settingPresenter.settingHelper = pushDatabaseManager;

        ShopRepository timeRepository = timeRepositoryProvider.get();

        // New RestaurantUseCase, separate from the one HomeTabPresenter gets.
        RestaurantUseCase restaurantStatusLoader2 = new RestaurantUseCase(timeRepository);

        settingPresenter.getSettingTask = restaurantStatusLoader2;

        // Returns the same cached ShopRepository as the call above, so settingStatusTask and
        // settingUpdateTask share it.
        ShopRepository timeRepository2 = timeRepositoryProvider.get();

        ListUseCase listUseCase = new ListUseCase(timeRepository2);

        settingPresenter.getPreparationTimeTask = listUseCase;

        WalletActionListener imageLoadTask =  component.getAnalyticsTracker();
        Objects.requireNonNull(imageLoadTask, "Cannot return null from a non-@Nullable component method");

        settingPresenter.analyticsHelper = imageLoadTask;


        AutoPrintManager dataStore =  component.dataStore();
        Objects.requireNonNull(dataStore, "Cannot return null from a non-@Nullable component method");

        // settingTaskB receives the AutoPrintManager.
        settingPresenter.settingTaskB = dataStore;

        OrderRemoteService orderRemoteService = orderRemoteServiceProvider.get();

        // Unread-count task: a NotificationsUseCase over the cached OrderRemoteService, the same
        // type as NotificationPresenter.notificationTask.
        NotificationsUseCase notificationsUseCase = new NotificationsUseCase(orderRemoteService);

        settingPresenter.getUnReadNotiCountTask = notificationsUseCase;

        // createRestaurantDetailLoader gives a new loader over the shared ShopRepository.
        RestaurantDetailLoader restaurantDetailLoader = createRestaurantDetailLoader();

        settingPresenter.getRestaurantInfoTask = restaurantDetailLoader;

        UserRepository userRepository =  component.userRepository();
        Objects.requireNonNull(userRepository, "Cannot return null from a non-@Nullable component method");

        UserUseCase userUseCase = new UserUseCase(userRepository);

        settingPresenter.getUserProfileTask = userUseCase;

        // The component is asked for UserRepository again for the role task; getUserProfileTask
        // and getUserRoleTask are separate objects.
        UserRepository userRepository2 =  component.userRepository();
        Objects.requireNonNull(userRepository2, "Cannot return null from a non-@Nullable component method");

        UserListSource userListSource = new UserListSource(userRepository2);

        settingPresenter.getUserRoleTask = userListSource;

        // cacheBackup comes from a second DataCache lookup.
        DataCache dataCache2 =  component.dataCache();
        Objects.requireNonNull(dataCache2, "Cannot return null from a non-@Nullable component method");

        settingPresenter.cacheBackup = dataCache2;

    }

    /**
     * Fills only dataCache on a FetchDetailUseCase; VoucherTempEditPresenter makes the same
     * assignment by hand for the instance it creates.
     */
    @Override
    public void inject(FetchDetailUseCase voucherTemplateTask) {
        DataCache dataCache =  component.dataCache();
        Objects.requireNonNull(dataCache, "Cannot return null from a non-@Nullable component method");

        voucherTemplateTask.dataCache = dataCache;
    }

    /**
     * ShopPhotoPresenter receives photoTask, dataCache and a new RepositoryPageSource as
     * photoHelper.
     */
    @Override
    public void inject(ShopPhotoPresenter shopPhotoPresenter) {
        // UploadPhotoTask over the cached ItemRepository, which ReplyRatingPresenter's feedback
        // task also uses.
        UploadPhotoTask uploadPhotoTask = new UploadPhotoTask(itemRepositoryProvider.get());

        shopPhotoPresenter.photoTask = uploadPhotoTask;

        DataCache dataCache =  component.dataCache();
        Objects.requireNonNull(dataCache, "Cannot return null from a non-@Nullable component method");

        shopPhotoPresenter.dataCache = dataCache;

        RepositoryPageSource globalSettingTask = createGlobalSettingTask();
        shopPhotoPresenter.photoHelper = globalSettingTask;
    }

    @Override
    public void inject(AddOpeningTimePresenter addOpeningTimePresenter) {
        // saveOpeningTimeTask uses the shared SalesReportApi. queryScheduledOrderTask uses the
        // shared StatisticsRepository.
        GetDataUseCase getDataUseCase = new GetDataUseCase(reportApiProvider.get());

        addOpeningTimePresenter.saveOpeningTimeTask = getDataUseCase;

        DataCache dataCache =  component.dataCache();
        Objects.requireNonNull(dataCache, "Cannot return null from a non-@Nullable component method");

        addOpeningTimePresenter.dataCached = dataCache;

        ScheduledOrderSource scheduledOrderSource = new ScheduledOrderSource(orderRepositoryProvider.get());

        addOpeningTimePresenter.queryScheduledOrderTask = scheduledOrderSource;
    }

    /**
     * ReportSummaryPresenter receives two report tasks over one cached MerchantApi2, a new
     * PrinterConnector and the DataCache.
     */
    @Override
    public void inject(ReportSummaryPresenter reportSummaryPresenter) {
        MerchantApi2 discountRepository = discountRepositoryProvider.get();

        GetPromotionListUseCase reportByMenuUseCase = new GetPromotionListUseCase(discountRepository);

        reportSummaryPresenter.reportByMenuTask = reportByMenuUseCase;

        MerchantApi2 discountRepository2 = discountRepositoryProvider.get();

        RequestParamUseCase requestParamUseCase = new RequestParamUseCase(discountRepository2);

        reportSummaryPresenter.reportSummaryTask = requestParamUseCase;

        PrinterSettings printerSettings =  component.printerSettings();
        Objects.requireNonNull(printerSettings, "Cannot return null from a non-@Nullable component method");

        // PrinterConnector wraps the component's PrinterSettings and is new on each inject.
        PrinterConnector printerConnector = new PrinterConnector(printerSettings);

        reportSummaryPresenter.reportSummaryHelper = printerConnector;

        DataCache dataCache =  component.dataCache();
        Objects.requireNonNull(dataCache, "Cannot return null from a non-@Nullable component method");

        reportSummaryPresenter.dataCache = dataCache;
    }

    /**
     * StaffInformationPresenter receives two staff tasks over the cached StaffRepository; the
     * method makes no component lookups.
     */
    @Override
    public void inject(StaffInformationPresenter staffInformationPresenter) {
        StaffCreateTask staffCreateTask = new StaffCreateTask(staffRepositoryProvider.get());

        staffInformationPresenter.staffInformationTask = staffCreateTask;

        UpdateStaffInfoTask updateStaffInfoTask = new UpdateStaffInfoTask(staffRepositoryProvider.get());

        staffInformationPresenter.staffAccountTask = updateStaffInfoTask;
    }

    /**
     * HistoryListPresenter: createLoadDataUseCase checks DataCache first, then databaseManager is
     * looked up and set.
     */
    @Override
    public void inject(HistoryListPresenter historyListPresenter) {
        LoadDataUseCase loadDataUseCase = createLoadDataUseCase();
        historyListPresenter.listTask = loadDataUseCase;

        WalletDatabaseManager walletDatabaseManager =  component.walletDatabaseManager();
        Objects.requireNonNull(walletDatabaseManager, "Cannot return null from a non-@Nullable component method");

        historyListPresenter.databaseManager = walletDatabaseManager;
    }

    /**
     * SearchCityPresenter: cityDataSource is a new MetaLoader and cityLocator receives the
     * WalletDatabaseManager.
     */
    @Override
    public void inject(SearchCityPresenter searchCityPresenter) {
        MetaLoader metaLoader = createMetaLoader();

        searchCityPresenter.cityDataSource = metaLoader;

        WalletDatabaseManager walletDatabaseManager =  component.walletDatabaseManager();
        Objects.requireNonNull(walletDatabaseManager, "Cannot return null from a non-@Nullable component method");

        searchCityPresenter.cityLocator = walletDatabaseManager;
    }

    /**
     * SelectPromotionPresenter receives only dataCache.
     */
    @Override
    public void inject(SelectPromotionPresenter selectPromotionPresenter) {
        DataCache dataCache =  component.dataCache();
        Objects.requireNonNull(dataCache, "Cannot return null from a non-@Nullable component method");

        selectPromotionPresenter.dataCache = dataCache;
    }

    /**
     * HomePresenter receives two Lazy FCM tasks, new permission, restaurant-info, opening-hours
     * and migration tasks, several component objects, and an IgnorePrepTimeSuggestionTask.
     */
    @Override
    public void inject(HomePresenter homePresenter) {
        DataCache dataCache =  component.dataCache();
        Objects.requireNonNull(dataCache, "Cannot return null from a non-@Nullable component method");

        homePresenter.dataCache = dataCache;

        createRestaurantStatusLoader();

        // registerDeviceTask and subscribeTopicTask are Lazies; their factories run on first
        // get(), each Lazy caching its own result.
        homePresenter.registerDeviceTask = DoubleCheck.lazy(fcmTokenUseCaseProvider);

        homePresenter.subscribeTopicTask = DoubleCheck.lazy(subscribeTopicTaskProvider);

        // Built from the component's UserRepository, not from userRepositoryProvider.
        UserPermissionUseCase userPermissionUseCase = createUserPermissionUseCase();
        homePresenter.getUserPermissionTask = userPermissionUseCase;

        RestaurantDetailLoader restaurantDetailLoader = createRestaurantDetailLoader();
        homePresenter.restaurantInfoTask = restaurantDetailLoader;

        WalletDatabaseManager walletDatabaseManager =  component.walletDatabaseManager();
        Objects.requireNonNull(walletDatabaseManager, "Cannot return null from a non-@Nullable component method");

        homePresenter.dataBaseManager = walletDatabaseManager;

        WalletActionListener imageLoadTask =  component.getAnalyticsTracker();
        Objects.requireNonNull(imageLoadTask, "Cannot return null from a non-@Nullable component method");

        homePresenter.analyticsHelper = imageLoadTask;

        AutoPrintManager dataStore =  component.dataStore();
        Objects.requireNonNull(dataStore, "Cannot return null from a non-@Nullable component method");

        homePresenter.autoPrintManager = dataStore;

        // openingHoursTask uses the shared ShopRepository.
        ShopRepository timeRepository = timeRepositoryProvider.get();

        ActionUseCase actionUseCase = new ActionUseCase(timeRepository);

        homePresenter.openingHoursTask = actionUseCase;

        // Same cached CancelReasonRepository that MigrationConfirmPresenter's migrationStatusTask
        // is built on.
        CancelReasonRepository cancelReasonRepository = cancelReasonRepositoryProvider.get();

        StaffSourceProvider staffSourceProvider = new StaffSourceProvider(cancelReasonRepository);

        homePresenter.migrationStatusTask = staffSourceProvider;

        // Reuses the dataCache local read at the top and the cached RestaurantApi2 from
        // apiService2Provider.
        homePresenter.ignoreSuggestPrepTimeTask = new IgnorePrepTimeSuggestionTask(apiService2Provider.get(), component.userRepository(), dataCache);
    }

    /**
     * PromotionTabPresenter receives dataCache, promotionListTask, analyticsHelper, collectionTask
     * and globalCache in that order. Example: a null analytics tracker throws after
     * promotionListTask is set, and collectionTask and globalCache stay unassigned.
     */
    @Override
    public void inject(PromotionTabPresenter promotionTabPresenter) {
        DataCache dataCache =  component.dataCache();
        Objects.requireNonNull(dataCache, "Cannot return null from a non-@Nullable component method");

        promotionTabPresenter.dataCache = dataCache;

        DiscountParamLoader discountParamLoader = new DiscountParamLoader(orderApiServiceProvider.get());

        promotionTabPresenter.promotionListTask = discountParamLoader;

        WalletActionListener imageLoadTask =  component.getAnalyticsTracker();
        Objects.requireNonNull(imageLoadTask, "Cannot return null from a non-@Nullable component method");

        promotionTabPresenter.analyticsHelper = imageLoadTask;

        InvitationListUseCase collectionPromotionTask = new InvitationListUseCase(orderApiServiceProvider.get());
        promotionTabPresenter.collectionTask = collectionPromotionTask;

        GlobalSettingsStore configProvider =  component.globalSettingsStore();
        Objects.requireNonNull(configProvider, "Cannot return null from a non-@Nullable component method");
        promotionTabPresenter.globalCache = configProvider;
    }

    /**
     * ReportTransactionPresenter: transactionTask is a PriceCalculator over the cached
     * MerchantApi2.
     */
    @Override
    public void inject(ReportTransactionPresenter reportTransactionPresenter) {
        PriceCalculator priceCalculator = new PriceCalculator(discountRepositoryProvider.get());

        reportTransactionPresenter.transactionTask = priceCalculator;

        DataCache dataCache =  component.dataCache();
        Objects.requireNonNull(dataCache, "Cannot return null from a non-@Nullable component method");

        reportTransactionPresenter.dataCache = dataCache;
    }

    /**
     * Every task here is new per inject, and all of them use the one cached StatisticsRepository.
     */
    @Override
    public void inject(ConfirmedListPresenter confirmedListPresenter) {
        LoadDataUseCase loadDataUseCase = createLoadDataUseCase();
        confirmedListPresenter.listTask = loadDataUseCase;

        OrderDetailListTask orderDetailListTask = createOrderDetailListTask();
        confirmedListPresenter.orderStatusTask = orderDetailListTask;

        WalletDatabaseManager walletDatabaseManager =  component.walletDatabaseManager();
        Objects.requireNonNull(walletDatabaseManager, "Cannot return null from a non-@Nullable component method");

        confirmedListPresenter.databaseManager = walletDatabaseManager;

        DataCache dataCache =  component.dataCache();
        Objects.requireNonNull(dataCache, "Cannot return null from a non-@Nullable component method");

        confirmedListPresenter.dataCache = dataCache;

        // Built inline rather than through getOrderDetailUseCaseProvider, so it is created
        // eagerly.
        GetOrderDetailUseCase getOrderDetailUseCase = new GetOrderDetailUseCase(orderRepositoryProvider.get());

        confirmedListPresenter.orderQueryTask = getOrderDetailUseCase;

        WalletActionListener imageLoadTask =  component.getAnalyticsTracker();
        Objects.requireNonNull(imageLoadTask, "Cannot return null from a non-@Nullable component method");

        // printTask receives the analytics tracker object from the component.
        confirmedListPresenter.printTask = imageLoadTask;

        ModifyOrderUseCase modifyOrderUseCase = createModifyOrderUseCase();
        confirmedListPresenter.orderDetailsUpdateTask = modifyOrderUseCase;
    }

    /**
     * LogoutEventHandler receives four component objects and a new LogoutUseCase over the
     * component's UserRepository; they are looked up in order, so a null stops the rest.
     */
    @Override
    public void inject(LogoutEventHandler logoutEventHandler) {
        DataCache dataCache =  component.dataCache();
        Objects.requireNonNull(dataCache, "Cannot return null from a non-@Nullable component method");

        logoutEventHandler.mDataCache = dataCache;

        WalletDatabaseManager walletDatabaseManager =  component.walletDatabaseManager();
        Objects.requireNonNull(walletDatabaseManager, "Cannot return null from a non-@Nullable component method");

        logoutEventHandler.mDatabaseManager = walletDatabaseManager;

        PushDatabaseManager pushDatabaseManager =  component.pushDatabaseManager();
        Objects.requireNonNull(pushDatabaseManager, "Cannot return null from a non-@Nullable component method");

        logoutEventHandler.mPushDatabaseManager = pushDatabaseManager;

        AutoPrintManager dataStore =  component.dataStore();
        Objects.requireNonNull(dataStore, "Cannot return null from a non-@Nullable component method");

        logoutEventHandler.autoPrintManager = dataStore;

        UserRepository userRepository =  component.userRepository();
        Objects.requireNonNull(userRepository, "Cannot return null from a non-@Nullable component method");

        LogoutUseCase logoutUseCase = new LogoutUseCase(userRepository);

        logoutEventHandler.logoutTask = logoutUseCase;

    }

    /**
     * scoreDetailTask is a new ScoresUseCase over the shared ShopRepository.
     */
    @Override
    public void inject(ScoreDetailPresenter scoreDetailPresenter) {
        DataCache dataCache =  component.dataCache();
        Objects.requireNonNull(dataCache, "Cannot return null from a non-@Nullable component method");

        scoreDetailPresenter.dataCache = dataCache;

        ScoresUseCase scoresUseCase = new ScoresUseCase(timeRepositoryProvider.get());

        scoreDetailPresenter.scoreDetailTask = scoresUseCase;

        WalletActionListener imageLoadTask =  component.getAnalyticsTracker();
        Objects.requireNonNull(imageLoadTask, "Cannot return null from a non-@Nullable component method");

        scoreDetailPresenter.analyticsHelper = imageLoadTask;
    }

    /**
     * PushService receives session, expiryChecker, eventSource, orderRepository,
     * notificationSettings and pushHandler, assigned in that order.
     */
    @Override
    public void inject(PushService pushService) {
        DataCache dataCache =  component.dataCache();
        Objects.requireNonNull(dataCache, "Cannot return null from a non-@Nullable component method");

        pushService.session = dataCache;

        PushDatabaseManager pushDatabaseManager =  component.pushDatabaseManager();
        Objects.requireNonNull(pushDatabaseManager, "Cannot return null from a non-@Nullable component method");

        pushService.expiryChecker = pushDatabaseManager;

        // createMetaLoader repeats the DataCache and WalletDatabaseManager lookups that this
        // method also performs itself.
        MetaLoader metaLoader = createMetaLoader();
        pushService.eventSource = metaLoader;

        WalletDatabaseManager walletDatabaseManager =  component.walletDatabaseManager();
        Objects.requireNonNull(walletDatabaseManager, "Cannot return null from a non-@Nullable component method");

        // orderRepository receives the WalletDatabaseManager.
        pushService.orderRepository = walletDatabaseManager;

        AutoPrintManager dataStore =  component.dataStore();
        Objects.requireNonNull(dataStore, "Cannot return null from a non-@Nullable component method");

        // notificationSettings receives the AutoPrintManager.
        pushService.notificationSettings = dataStore;

        NotificationScheduler notificationCenter = notificationCenterProvider.get();

        pushService.pushHandler = notificationCenter;

    }

    /**
     * The four order-API tasks are separate objects over one cached service. promotionSubmitTask
     * is a RestaurantDetailLoader over the shared ShopRepository.
     */
    @Override
    public void inject(DiscountPresenter discountPresenter) {
        DiscountDataSource discountDataSource = new DiscountDataSource(orderApiServiceProvider.get());

        discountPresenter.contractInfoTask = discountDataSource;

        DiscountUseCase2 discountUseCase2 = new DiscountUseCase2(orderApiServiceProvider.get());

        discountPresenter.requestDiscountTask = discountUseCase2;

        DiscountIdLoader discountIdLoader = new DiscountIdLoader(orderApiServiceProvider.get());

        discountPresenter.promotionTask = discountIdLoader;

        RestaurantDetailLoader restaurantDetailLoader = createRestaurantDetailLoader();

        discountPresenter.promotionSubmitTask = restaurantDetailLoader;

        ToppingIdsUseCase toppingIdsUseCase = new ToppingIdsUseCase(orderApiServiceProvider.get());

        discountPresenter.toppingIdsTask = toppingIdsUseCase;

        DataCache dataCache =  component.dataCache();
        Objects.requireNonNull(dataCache, "Cannot return null from a non-@Nullable component method");

        discountPresenter.dataCache = dataCache;

        WalletActionListener imageLoadTask =  component.getAnalyticsTracker();
        Objects.requireNonNull(imageLoadTask, "Cannot return null from a non-@Nullable component method");

        discountPresenter.analyticsHelper = imageLoadTask;
    }

    /**
     * announcementTask uses the shared shipper API. The other two tasks use the shared ShopRepository.
     */
    @Override
    public void inject(ShopProfilePresenter shopProfilePresenter) {
        DataCache dataCache =  component.dataCache();
        Objects.requireNonNull(dataCache, "Cannot return null from a non-@Nullable component method");

        shopProfilePresenter.dataCache = dataCache;

        AnnouncementDelayedUseCase announcementDelayedUseCase = new AnnouncementDelayedUseCase(shipperApiProvider.get());

        shopProfilePresenter.announcementTask = announcementDelayedUseCase;

        RestaurantDetailLoader restaurantDetailLoader = createRestaurantDetailLoader();
        shopProfilePresenter.getRestaurantInfoTask = restaurantDetailLoader;

        PromotionDetailUseCase promotionDetailUseCase = new PromotionDetailUseCase(timeRepositoryProvider.get());
        shopProfilePresenter.shopStatusTask = promotionDetailUseCase;

    }

    /**
     * The FetchDetailUseCase is created here, not by the component, so its dataCache field is
     * filled by hand before the task is handed over.
     */
    @Override
    public void inject(VoucherTempEditPresenter voucherTempEditPresenter) {
        UserDataSource detailRepository = detailRepositoryProvider.get();

        FetchDetailUseCase voucherTemplateTask = new FetchDetailUseCase(detailRepository);

        DataCache dataCache =  component.dataCache();
        Objects.requireNonNull(dataCache, "Cannot return null from a non-@Nullable component method");

        voucherTemplateTask.dataCache = dataCache;

        voucherTempEditPresenter.voucherTask = voucherTemplateTask;

        // A second DataCache lookup for the presenter itself, separate from the one set on the
        // task.
        DataCache dataCache2 =  component.dataCache();
        Objects.requireNonNull(dataCache2, "Cannot return null from a non-@Nullable component method");

        voucherTempEditPresenter.dataCache = dataCache2;

        WalletActionListener imageLoadTask =  component.getAnalyticsTracker();
        Objects.requireNonNull(imageLoadTask, "Cannot return null from a non-@Nullable component method");

        voucherTempEditPresenter.analyticsHelper = imageLoadTask;
    }

    /**
     * All three operation-time tasks share the cached SalesReportApi. closeDateHelper uses the
     * shared StatisticsRepository.
     */
    @Override
    public void inject(CloseDatePresenter closeDatePresenter) {
        OperationTimeUseCase operationTimeUseCase = new OperationTimeUseCase(reportApiProvider.get());

        closeDatePresenter.closeDateTask = operationTimeUseCase;

        DataCache dataCache =  component.dataCache();
        Objects.requireNonNull(dataCache, "Cannot return null from a non-@Nullable component method");

        closeDatePresenter.dataCache = dataCache;

        ConfigUseCase configUseCase = new ConfigUseCase(reportApiProvider.get());

        closeDatePresenter.closeDateListTask = configUseCase;

        CustomDaysUseCase customCloseDayUseCase = new CustomDaysUseCase(reportApiProvider.get());

        closeDatePresenter.addCustomCloseDayTask = customCloseDayUseCase;

        ScheduledOrderSource scheduledOrderSource = new ScheduledOrderSource(orderRepositoryProvider.get());

        closeDatePresenter.closeDateHelper = scheduledOrderSource;
    }

    /**
     * The three preparation tasks are separate objects over the one cached ShopRepository.
     */
    @Override
    public void inject(PreparationTimePresenter preparationTimePresenter) {
        RefreshDataUseCase refreshDataUseCase = new RefreshDataUseCase(timeRepositoryProvider.get());

        preparationTimePresenter.preparationTimeTask = refreshDataUseCase;

        ListUseCase listUseCase = new ListUseCase(timeRepositoryProvider.get());

        preparationTimePresenter.getPreparationTimeTask = listUseCase;

        RepositoryDataSource repositoryDataSource = new RepositoryDataSource(timeRepositoryProvider.get());

        preparationTimePresenter.getPreparationTimeReportTask = repositoryDataSource;

        GlobalSettingsStore configProvider =  component.globalSettingsStore();
        Objects.requireNonNull(configProvider, "Cannot return null from a non-@Nullable component method");

        preparationTimePresenter.preparationTimeOptionTask = configProvider;

        DataCache dataCache =  component.dataCache();
        Objects.requireNonNull(dataCache, "Cannot return null from a non-@Nullable component method");

        preparationTimePresenter.dataCache = dataCache;

        WalletActionListener imageLoadTask =  component.getAnalyticsTracker();
        Objects.requireNonNull(imageLoadTask, "Cannot return null from a non-@Nullable component method");

        preparationTimePresenter.analyticsHelper = imageLoadTask;
    }

    /**
     * QualifiedHistoryPresenter gets only a ListPagingUseCase over the shared ShopRepository; no
     * component lookups happen here.
     */
    @Override
    public void inject(QualifiedHistoryPresenter qualifiedHistoryPresenter) {
        ListPagingUseCase listPagingUseCase = new ListPagingUseCase(timeRepositoryProvider.get());

        qualifiedHistoryPresenter.qualifiedHistoryTask = listPagingUseCase;
    }

    /**
     * Both restaurant tasks share the cached ShopRepository. preferenceStore is an
     * UnsubscribeTopicUseCase over the shared ReportRepository.
     */
    @Override
    public void inject(SwitchStorePresenter switchStorePresenter) {
        DataFetchUseCase dataFetchUseCase = new DataFetchUseCase(timeRepositoryProvider.get());

        switchStorePresenter.mGetRestaurantTask = dataFetchUseCase;

        DeleteByIdUseCase deleteByIdUseCase = new DeleteByIdUseCase(timeRepositoryProvider.get());

        switchStorePresenter.mSwitchStoreSelectStoreTask = deleteByIdUseCase;

        DataCache dataCache =  component.dataCache();
        Objects.requireNonNull(dataCache, "Cannot return null from a non-@Nullable component method");

        switchStorePresenter.dataCache = dataCache;

        WalletDatabaseManager walletDatabaseManager =  component.walletDatabaseManager();
        Objects.requireNonNull(walletDatabaseManager, "Cannot return null from a non-@Nullable component method");

        switchStorePresenter.mDatabaseManager = walletDatabaseManager;

        ReportRepository reportRepository = reportRepositoryProvider.get();

        UnsubscribeTopicUseCase unsubscribeTopicTask = new UnsubscribeTopicUseCase(reportRepository);

        switchStorePresenter.mUnsubscribeTopicTask = unsubscribeTopicTask;

        // The permission task comes from createUserPermissionUseCase, new for this presenter.
        UserPermissionUseCase userPermissionUseCase = createUserPermissionUseCase();
        switchStorePresenter.mGetUserPermissionTask = userPermissionUseCase;

        AutoPrintManager dataStore =  component.dataStore();
        Objects.requireNonNull(dataStore, "Cannot return null from a non-@Nullable component method");

        switchStorePresenter.autoPrintManager = dataStore;

        // mGetGlobalSettingTask receives a new RepositoryPageSource from createGlobalSettingTask.
        RepositoryPageSource globalSettingTask = createGlobalSettingTask();
        switchStorePresenter.mGetGlobalSettingTask = globalSettingTask;
    }

    /**
     * PrintOrderWorker receives printOrderTask, orderDetailsGetTask and printerCache.
     */
    @Override
    public void inject(PrintOrderWorker printOrderWorker) {
        PrinterSettings printerSettings =  component.printerSettings();
        Objects.requireNonNull(printerSettings, "Cannot return null from a non-@Nullable component method");

        DataCache dataCache =  component.dataCache();
        Objects.requireNonNull(dataCache, "Cannot return null from a non-@Nullable component method");

        // PrintOrderTask combines PrinterSettings and DataCache; both are null-checked first, so
        // nothing is assigned if either is null.
        PrintOrderTask printOrderTask = new PrintOrderTask(printerSettings,dataCache);

        printOrderWorker.printOrderTask = printOrderTask;

        OrderDetailListTask orderDetailListTask = createOrderDetailListTask();
        printOrderWorker.orderDetailsGetTask = orderDetailListTask;

        // PrinterSettings is requested again for printerCache.
        PrinterSettings printerSettings2 =  component.printerSettings();
        Objects.requireNonNull(printerSettings2, "Cannot return null from a non-@Nullable component method");

        printOrderWorker.printerCache = printerSettings2;
    }

    /**
     * ForceChangePassPresenter receives one ForceChangePasswordUseCase over the component's
     * UserRepository.
     */
    @Override
    public void inject(ForceChangePassPresenter forceChangePassPresenter) {
        UserRepository userRepository =  component.userRepository();
        Objects.requireNonNull(userRepository, "Cannot return null from a non-@Nullable component method");

        ForceChangePasswordUseCase forceChangePasswordUseCase = new ForceChangePasswordUseCase(userRepository);

        forceChangePassPresenter.forceChangePassTask = forceChangePasswordUseCase;
    }

    /**
     * restaurantListTask is a new DataFetchUseCase, separate from SwitchStorePresenter's, over the
     * same ShopRepository.
     */
    @Override
    public void inject(SelectRestaurantPresenter selectRestaurantPresenter) {
        DataFetchUseCase dataFetchUseCase = new DataFetchUseCase(timeRepositoryProvider.get());

        selectRestaurantPresenter.restaurantListTask = dataFetchUseCase;

        WalletDatabaseManager walletDatabaseManager =  component.walletDatabaseManager();
        Objects.requireNonNull(walletDatabaseManager, "Cannot return null from a non-@Nullable component method");

        selectRestaurantPresenter.restaurantTask = walletDatabaseManager;

        DataCache dataCache =  component.dataCache();
        Objects.requireNonNull(dataCache, "Cannot return null from a non-@Nullable component method");

        selectRestaurantPresenter.dataCache = dataCache;
    }

    /**
     * OrderConfirmationPresenter: setAutoConfirmTimeOutTask is a RequestParamLoader over the
     * cached SalesReportApi.
     */
    @Override
    public void inject(OrderConfirmationPresenter orderConfirmationPresenter) {
        RequestParamLoader requestParamLoader = new RequestParamLoader(reportApiProvider.get());

        orderConfirmationPresenter.setAutoConfirmTimeOutTask = requestParamLoader;

        DataCache dataCache =  component.dataCache();
        Objects.requireNonNull(dataCache, "Cannot return null from a non-@Nullable component method");

        orderConfirmationPresenter.dataCache = dataCache;
    }

    /**
     * contractInfoTask uses the order API service, while toppingIdsTask and requestDiscountTask
     * use the shared ShopRepository.
     */
    @Override
    public void inject(PromotionHistoryPresenter promotionHistoryPresenter) {
        DiscountUseCase discountUseCase = new DiscountUseCase(orderApiServiceProvider.get());

        promotionHistoryPresenter.contractInfoTask = discountUseCase;

        RestaurantSource restaurantSource = new RestaurantSource(timeRepositoryProvider.get());

        promotionHistoryPresenter.toppingIdsTask = restaurantSource;

        DataCache dataCache =  component.dataCache();
        Objects.requireNonNull(dataCache, "Cannot return null from a non-@Nullable component method");

        promotionHistoryPresenter.dataCache = dataCache;

        PromotionDetailUseCase promotionDetailUseCase = new PromotionDetailUseCase(timeRepositoryProvider.get());
        promotionHistoryPresenter.requestDiscountTask = promotionDetailUseCase;

        WalletActionListener imageLoadTask =  component.getAnalyticsTracker();
        Objects.requireNonNull(imageLoadTask, "Cannot return null from a non-@Nullable component method");

        promotionHistoryPresenter.analyticsHelper = imageLoadTask;
    }

    /**
     * NotificationListPresenter receives three tasks over the cached OrderRemoteService, then
     * dataCache and analyticsHelper.
     */
    @Override
    public void inject(NotificationListPresenter notificationListPresenter) {
        RequestParamUseCase2 notificationLoader = new RequestParamUseCase2(orderRemoteServiceProvider.get());

        notificationListPresenter.getNotificationListTask = notificationLoader;

        NotificationLoader notificationLoader2 = new NotificationLoader(orderRemoteServiceProvider.get());

        notificationListPresenter.updateReadStatusTask = notificationLoader2;

        FetchRequestUseCase fetchRequestUseCase = new FetchRequestUseCase(orderRemoteServiceProvider.get());

        notificationListPresenter.deleteTask = fetchRequestUseCase;

        DataCache dataCache =  component.dataCache();
        Objects.requireNonNull(dataCache, "Cannot return null from a non-@Nullable component method");

        notificationListPresenter.dataCache = dataCache;

        WalletActionListener imageLoadTask =  component.getAnalyticsTracker();
        Objects.requireNonNull(imageLoadTask, "Cannot return null from a non-@Nullable component method");

        notificationListPresenter.analyticsHelper = imageLoadTask;

    }

    /**
     * SoundSettingPresenter receives dataCache, databaseManager and two topic tasks over the
     * cached ReportRepository.
     */
    @Override
    public void inject(SoundSettingPresenter soundSettingPresenter) {
        DataCache dataCache =  component.dataCache();
        Objects.requireNonNull(dataCache, "Cannot return null from a non-@Nullable component method");

        soundSettingPresenter.dataCache = dataCache;

        WalletDatabaseManager walletDatabaseManager =  component.walletDatabaseManager();
        Objects.requireNonNull(walletDatabaseManager, "Cannot return null from a non-@Nullable component method");

        soundSettingPresenter.databaseManager = walletDatabaseManager;

        ReportRepository reportRepository = reportRepositoryProvider.get();

        DataCache dataCache2 =  component.dataCache();
        Objects.requireNonNull(dataCache2, "Cannot return null from a non-@Nullable component method");

        // FcmTopicUseCase built inline with a second DataCache lookup; HomePresenter gets its
        // FcmTopicUseCase lazily through subscribeTopicTaskProvider instead.
        FcmTopicUseCase subscribeTopicTask = new FcmTopicUseCase(reportRepository,dataCache2);

        soundSettingPresenter.soundSettingTask = subscribeTopicTask;

        ReportRepository reportRepository2 = reportRepositoryProvider.get();

        // Same ReportRepository as the subscribe task; preferenceStore receives the
        // UnsubscribeTopicUseCase.
        UnsubscribeTopicUseCase unsubscribeTopicTask = new UnsubscribeTopicUseCase(reportRepository2);

        soundSettingPresenter.preferenceStore = unsubscribeTopicTask;
    }

    /**
     * PromotionDetailPresenter receives four new promotion tasks, all over the one cached
     * OrderApiService, and the DataCache.
     */
    @Override
    public void inject(PromotionDetailPresenter promotionDetailPresenter) {
        // Built inline; JoinCollectionPresenter gets a DiscountFetchTask lazily through
        // discountFetchTaskProvider instead.
        DiscountFetchTask discountFetchTask = new DiscountFetchTask(orderApiServiceProvider.get());

        promotionDetailPresenter.promotionTask = discountFetchTask;

        DataCache dataCache =  component.dataCache();
        Objects.requireNonNull(dataCache, "Cannot return null from a non-@Nullable component method");

        promotionDetailPresenter.dataCache = dataCache;

        ParamActionUseCase punishmentFetchTask = new ParamActionUseCase(orderApiServiceProvider.get());
        promotionDetailPresenter.updatePromotionStatusTask = punishmentFetchTask;

        WithdrawPromotionUseCase withdrawPromotionUseCase = new WithdrawPromotionUseCase(orderApiServiceProvider.get());

        promotionDetailPresenter.withdrawPromotionUseCase = withdrawPromotionUseCase;

        ParamFetchUseCase paramFetchUseCase = new ParamFetchUseCase(orderApiServiceProvider.get());
        promotionDetailPresenter.paramFetchUseCase = paramFetchUseCase;
    }

    /**
     * ForgotPasswordPresenter receives one use case over the component's UserRepository.
     */
    @Override
    public void inject(ForgotPasswordPresenter forgotPasswordPresenter) {
        UserRepository userRepository =  component.userRepository();
        Objects.requireNonNull(userRepository, "Cannot return null from a non-@Nullable component method");

        ForgotPasswordUseCase forgotPasswordUseCase = new ForgotPasswordUseCase(userRepository);
        forgotPasswordPresenter.forgotPasswordTask = forgotPasswordUseCase;
    }

    /**
     * Both penalty tasks use the shared ShopRepository. A null ConfigProvider or ImageLoadTask
     * throws after those two are already set.
     */
    @Override
    public void inject(PenaltyPresenter penaltyPresenter) {
        DataCache dataCache =  component.dataCache();
        Objects.requireNonNull(dataCache, "Cannot return null from a non-@Nullable component method");

        penaltyPresenter.dataCache = dataCache;

        PunishmentFetchTask punishmentFetchTask2 = new PunishmentFetchTask(timeRepositoryProvider.get());

        penaltyPresenter.penaltyListTask = punishmentFetchTask2;

        DelayedViolationHistoryUseCase delayedViolationHistoryUseCase =
                new DelayedViolationHistoryUseCase(timeRepositoryProvider.get());

        penaltyPresenter.penaltyDetailTask = delayedViolationHistoryUseCase;

        GlobalSettingsStore configProvider =  component.globalSettingsStore();
        Objects.requireNonNull(configProvider, "Cannot return null from a non-@Nullable component method");

        penaltyPresenter.globalCache = configProvider;

        WalletActionListener imageLoadTask =  component.getAnalyticsTracker();
        Objects.requireNonNull(imageLoadTask, "Cannot return null from a non-@Nullable component method");

        penaltyPresenter.analyticsHelper = imageLoadTask;
    }

    /**
     * PhoneLoginPresenter receives two Lazy login tasks, then dataCache.
     */
    @Override
    public void inject(PhoneLoginPresenter phoneLoginPresenter) {
        // Neither Lazy calls its factory here; both resolve on first get(), each caching its own
        // result.
        phoneLoginPresenter.socialLoginTask = DoubleCheck.lazy(loginByPhoneUseCaseProvider);

        phoneLoginPresenter.verifyPhoneTask = DoubleCheck.lazy(verifyUseCaseProvider);

        DataCache dataCache =  component.dataCache();
        Objects.requireNonNull(dataCache, "Cannot return null from a non-@Nullable component method");

        phoneLoginPresenter.dataCache = dataCache;
    }

    /**
     * ReportSearchPresenter receives one search task over the cached MerchantApi2; no component
     * lookups happen here.
     */
    @Override
    public void inject(ReportSearchPresenter reportSearchPresenter) {
        MerchantApi2 discountRepository = discountRepositoryProvider.get();

        SearchReportTransactionTask reportSearchTask = new SearchReportTransactionTask(discountRepository);

        reportSearchPresenter.reportSearchTask = reportSearchTask;
    }

    /**
     * VoucherPreviewFragment receives only the DataCache, stored in its repository field.
     */
    @Override
    public void inject(VoucherPreviewFragment cacheAwareScreen) {
        DataCache dataCache =  component.dataCache();
        Objects.requireNonNull(dataCache, "Cannot return null from a non-@Nullable component method");

        cacheAwareScreen.repository = dataCache;
    }

    /**
     * AccountBindingPresenter receives dataCache first, then five account-binding tasks, each a
     * new object over the same cached ReportDataApi.
     */
    @Override
    public void inject(AccountBindingPresenter accountBindingPresenter) {
        DataCache dataCache =  component.dataCache();
        Objects.requireNonNull(dataCache, "Cannot return null from a non-@Nullable component method");

        accountBindingPresenter.dataCache = dataCache;

        AccountBindingUseCase4 accountBindingUseCase4 = new AccountBindingUseCase4(reportDataApiProvider.get());
        accountBindingPresenter.judgeCurrentUserIsWhiteTask = accountBindingUseCase4;

        AccountBindingDataSource accountBindingDataSource = new AccountBindingDataSource(reportDataApiProvider.get());
        accountBindingPresenter.judgeCurrentUserIsBindShopeeTask = accountBindingDataSource;

        AccountBindingUseCase2 accountBindingUseCase2 = new AccountBindingUseCase2(reportDataApiProvider.get());
        accountBindingPresenter.confirmBindShopeeTask = accountBindingUseCase2;

        AccountBindingUseCase3 accountBindingUseCase3 = new AccountBindingUseCase3(reportDataApiProvider.get());
        accountBindingPresenter.getBindShopeeWebTask = accountBindingUseCase3;

        AccountBindingUseCase accountBindingUseCase = new AccountBindingUseCase(reportDataApiProvider.get());
        accountBindingPresenter.completeBindTask = accountBindingUseCase;
    }

    /**
     * RatingOrderPresenter receives three tasks over the cached RestaurantApi, then
     * analyticsHelper.
     */
    @Override
    public void inject(RatingOrderPresenter ratingOrderPresenter) {
        DataCache dataCache =  component.dataCache();
        Objects.requireNonNull(dataCache, "Cannot return null from a non-@Nullable component method");

        ratingOrderPresenter.dataCache = dataCache;

        ListRequestUseCase listRequestUseCase = new ListRequestUseCase(restaurantApiProvider.get());

        ratingOrderPresenter.feedbackListTask = listRequestUseCase;

        ListDataSource listDataSource = new ListDataSource(restaurantApiProvider.get());

        ratingOrderPresenter.ratingSubmitTask = listDataSource;

        // UnitTask built directly and eagerly; OrderDetailsPresenter gets one lazily through
        // unitTaskProvider.
        UnitTask unitTask = new UnitTask(restaurantApiProvider.get());

        ratingOrderPresenter.ratingTask = unitTask;

        WalletActionListener imageLoadTask =  component.getAnalyticsTracker();
        Objects.requireNonNull(imageLoadTask, "Cannot return null from a non-@Nullable component method");

        ratingOrderPresenter.analyticsHelper = imageLoadTask;
    }

    /**
     * ReportPresenter: reportRepository receives a GetItemUseCase over the cached MerchantApi2.
     */
    @Override
    public void inject(ReportPresenter reportPresenter) {
        MerchantApi2 discountRepository = discountRepositoryProvider.get();

        GetItemUseCase getItemUseCase = new GetItemUseCase(discountRepository);

        reportPresenter.reportRepository = getItemUseCase;

        DataCache dataCache =  component.dataCache();
        Objects.requireNonNull(dataCache, "Cannot return null from a non-@Nullable component method");

        reportPresenter.dataCache = dataCache;

        WalletActionListener imageLoadTask =  component.getAnalyticsTracker();
        Objects.requireNonNull(imageLoadTask, "Cannot return null from a non-@Nullable component method");

        reportPresenter.analyticsHelper = imageLoadTask;
    }

    /**
     * RatingPresenter receives only analyticsHelper.
     */
    @Override
    public void inject(RatingPresenter ratingPresenter) {
        WalletActionListener imageLoadTask =  component.getAnalyticsTracker();
        Objects.requireNonNull(imageLoadTask, "Cannot return null from a non-@Nullable component method");

        ratingPresenter.analyticsHelper = imageLoadTask;
    }

    /**
     * VoucherPreviewPresenter's preview and voucher-detail tasks share the cached UserDataSource.
     */
    @Override
    public void inject(VoucherPreviewPresenter voucherPreviewPresenter) {
        DataCache dataCache =  component.dataCache();
        Objects.requireNonNull(dataCache, "Cannot return null from a non-@Nullable component method");

        voucherPreviewPresenter.dataCache = dataCache;

        PreviewUseCase previewUseCase = new PreviewUseCase(detailRepositoryProvider.get());

        voucherPreviewPresenter.previewTask = previewUseCase;

        RepositoryFetchLoader repositoryFetchLoader = new RepositoryFetchLoader(detailRepositoryProvider.get());

        voucherPreviewPresenter.voucherDetailTask = repositoryFetchLoader;

        WalletActionListener imageLoadTask =  component.getAnalyticsTracker();
        Objects.requireNonNull(imageLoadTask, "Cannot return null from a non-@Nullable component method");

        voucherPreviewPresenter.analyticsHelper = imageLoadTask;
    }

    /**
     * modifyOrderTask receives a new ModifyOrderUseCase, and nextOpenTimeTask uses the
     * shared ShopRepository.
     */
    @Override
    public void inject(RejectOrderPresenter rejectOrderPresenter) {
        ModifyOrderUseCase orderRepository = createModifyOrderUseCase();

        rejectOrderPresenter.modifyOrderTask = orderRepository;

        CollectionFetcher collectionFetcher = new CollectionFetcher(timeRepositoryProvider.get());

        rejectOrderPresenter.nextOpenTimeTask = collectionFetcher;

        DataCache dataCache =  component.dataCache();
        Objects.requireNonNull(dataCache, "Cannot return null from a non-@Nullable component method");

        rejectOrderPresenter.dataCache = dataCache;

        WalletActionListener imageLoadTask =  component.getAnalyticsTracker();
        Objects.requireNonNull(imageLoadTask, "Cannot return null from a non-@Nullable component method");

        rejectOrderPresenter.analyticsHelper = imageLoadTask;
    }

    /**
     * ChangePasswordPresenter receives dataCache and a ChangePasswordTask over the component's
     * UserRepository.
     */
    @Override
    public void inject(ChangePasswordPresenter changePasswordPresenter) {
        DataCache dataCache =  component.dataCache();
        Objects.requireNonNull(dataCache, "Cannot return null from a non-@Nullable component method");

        changePasswordPresenter.dataCache = dataCache;

        UserRepository userRepository =  component.userRepository();
        Objects.requireNonNull(userRepository, "Cannot return null from a non-@Nullable component method");

        ChangePasswordTask changePasswordTask = new ChangePasswordTask(userRepository);
        changePasswordPresenter.mChangePasswordTask = changePasswordTask;
    }

    /**
     * UserPermissionPresenter receives dataCache and a new UserPermissionUseCase.
     */
    @Override
    public void inject(UserPermissionPresenter userPermissionPresenter) {
        DataCache dataCache =  component.dataCache();
        Objects.requireNonNull(dataCache, "Cannot return null from a non-@Nullable component method");

        userPermissionPresenter.dataCache = dataCache;

        UserPermissionUseCase userPermissionUseCase = createUserPermissionUseCase();
        userPermissionPresenter.getUserPermissionTask = userPermissionUseCase;
    }

    /**
     * staffTask uses the cached StaffRepository, and staffRepository receives a new
     * RepositoryPageSource.
     */
    @Override
    public void inject(StaffManagementPresenter staffManagementPresenter) {
        DataCache dataCache =  component.dataCache();
        Objects.requireNonNull(dataCache, "Cannot return null from a non-@Nullable component method");

        staffManagementPresenter.dataCache = dataCache;

        StaffListSource staffListSource = new StaffListSource(staffRepositoryProvider.get());

        staffManagementPresenter.staffTask = staffListSource;

        RepositoryPageSource globalSettingTask = createGlobalSettingTask();
        staffManagementPresenter.staffRepository = globalSettingTask;
    }

    /**
     * Both preparation-time tasks use the shared ShopRepository.
     */
    @Override
    public void inject(SetPreparationTimePresenter setPreparationTimePresenter) {
        SaveTimeSlotsUseCase saveTimeSlotsUseCase = new SaveTimeSlotsUseCase(timeRepositoryProvider.get());

        setPreparationTimePresenter.setPreparationTimeTask = saveTimeSlotsUseCase;

        ConfigUseCase2 configUseCase2 = new ConfigUseCase2(timeRepositoryProvider.get());

        setPreparationTimePresenter.getRecommendPrepareTimeTask = configUseCase2;

        WalletActionListener imageLoadTask =  component.getAnalyticsTracker();
        Objects.requireNonNull(imageLoadTask, "Cannot return null from a non-@Nullable component method");

        setPreparationTimePresenter.analyticsHelper = imageLoadTask;
    }

    /**
     * Adapts component.application() to Provider with no caching: each get() repeats the lookup
     * and throws NullPointerException on null.
     */
    public static final class ApplicationProvider implements Provider<Application> {
        public final CoreComponent component;

        public ApplicationProvider(CoreComponent component) {
            this.component = component;
        }

        @Override
        public Application get() {
            Application application =  component.application();
            Objects.requireNonNull(application, "Cannot return null from a non-@Nullable component method");
            return application;
        }
    }

    /**
     * Same pattern for ApiConnection; the four cached service providers built on it call this when
     * they need the connection.
     */
    public static final class StoreProvider implements Provider<ApiConnection> {
        public final CoreComponent component;

        public StoreProvider(CoreComponent component) {
            this.component = component;
        }

        @Override
        public ApiConnection get() {
            ApiConnection apiConnection =  component.apiConnection();
            Objects.requireNonNull(apiConnection, "Cannot return null from a non-@Nullable component method");
            return apiConnection;
        }
    }

    /**
     * Same pattern for UserRepository; most repository factories in initialize take this provider.
     */
    public static final class UserProvider implements Provider<UserRepository> {
        public final CoreComponent component;

        public UserProvider(CoreComponent component) {
            this.component = component;
        }

        @Override
        public UserRepository get() {
            UserRepository userRepository =  component.userRepository();
            Objects.requireNonNull(userRepository, "Cannot return null from a non-@Nullable component method");
            return userRepository;
        }
    }

    /**
     * Same pattern for DataCache; it backs dataCacheProvider and OrderDetailsPresenter's lazy
     * dataCache.
     */
    public static final class HeaderProvider implements Provider<DataCache> {
        public final CoreComponent component;

        public HeaderProvider(CoreComponent component) {
            this.component = component;
        }

        @Override
        public DataCache get() {
            DataCache dataCache =  component.dataCache();
            Objects.requireNonNull(dataCache, "Cannot return null from a non-@Nullable component method");
            return dataCache;
        }
    }
}
