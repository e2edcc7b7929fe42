/*
 * Declares one `inject` overload for each target type. The targets are presenters for login, order
 * lists, promotions, reports, ratings, restaurant status and account screens, plus a few
 * non-screen objects such as services, a worker, a logout handler and a cache class. Each method
 * takes an object that already exists and returns nothing, so an implementation can only act on
 * the argument or on other state. The caller's argument type picks the overload at compile time.
 * An argument whose type is neither listed nor a subtype of a listed type will not compile.
 */
package unnamed

import com.dornelia.foody.nowmerchant.location.SyncAndRemindService
import com.dornelia.foody.nowmerchant.print.PrintOrderWorker
import com.dornelia.foody.nowmerchant.pushnotification.PushService
import com.dornelia.foody.nowmerchant.pushnotification.fcm.FCMMessagingService
import com.dornelia.foody.nowmerchant.ui.confirmstatus.ConfirmStatusPresenter
import com.dornelia.foody.nowmerchant.ui.confirmstatus.item.ConfirmItemStatusPresenter
import com.dornelia.foody.nowmerchant.ui.home.HomePresenter
import com.dornelia.foody.nowmerchant.ui.home.account.prepartation.PreparationTimePresenter
import com.dornelia.foody.nowmerchant.ui.home.account.prepartation.base.SetPreparationTimePresenter
import com.dornelia.foody.nowmerchant.ui.home.account.prepartation.report.PreparationReportPresenter
import com.dornelia.foody.nowmerchant.ui.home.account.prepartation.report.overtime.OvertimeOrderListPresenter
import com.dornelia.foody.nowmerchant.ui.home.account.printersetting.PrinterSettingPresenter
import com.dornelia.foody.nowmerchant.ui.home.account.profile.ShopProfilePresenter
import com.dornelia.foody.nowmerchant.ui.home.account.profile.announcement.AnnouncementPresenter
import com.dornelia.foody.nowmerchant.ui.home.account.profile.contact.ContactNumberPresenter
import com.dornelia.foody.nowmerchant.ui.home.account.profile.photo.ShopPhotoPresenter
import com.dornelia.foody.nowmerchant.ui.home.account.setting.SettingPresenter
import com.dornelia.foody.nowmerchant.ui.home.account.setting.confirm.OrderConfirmationPresenter
import com.dornelia.foody.nowmerchant.ui.home.account.soundsetting.SoundSettingPresenter
import com.dornelia.foody.nowmerchant.ui.home.account.staff.StaffManagementPresenter
import com.dornelia.foody.nowmerchant.ui.home.account.staff.detail.StaffInformationPresenter
import com.dornelia.foody.nowmerchant.ui.home.account.switchstore.SwitchStorePresenter
import com.dornelia.foody.nowmerchant.ui.home.promotion.PromotionHistoryPresenter
import com.dornelia.foody.nowmerchant.ui.home.promotion.PromotionTabPresenter
import com.dornelia.foody.nowmerchant.ui.home.promotion.collection.JoinCollectionPresenter
import com.dornelia.foody.nowmerchant.ui.home.promotion.collection.list.CollectionListPresenter
import com.dornelia.foody.nowmerchant.ui.home.promotion.detail.PromotionDetailPresenter
import com.dornelia.foody.nowmerchant.ui.home.promotion.discount.DiscountPresenter
import com.dornelia.foody.nowmerchant.ui.home.promotion.discount.create.DiscountAmountPresenter
import com.dornelia.foody.nowmerchant.ui.home.promotion.discount.selectpromotion.SelectPromotionPresenter
import com.dornelia.foody.nowmerchant.ui.home.promotion.discount.selectrestaurant.SelectRestaurantPresenter
import com.dornelia.foody.nowmerchant.ui.home.promotion.voucher.presenter.VoucherTemplatePresenter
import com.dornelia.foody.nowmerchant.ui.home.promotion.voucher.presenter.edit.VoucherTempEditPresenter
import com.dornelia.foody.nowmerchant.ui.home.promotion.voucher.presenter.preview.VoucherPreviewPresenter
import com.dornelia.foody.nowmerchant.ui.login.LoginPresenter
import com.dornelia.foody.nowmerchant.ui.login.account.AccountLoginPresenter
import com.dornelia.foody.nowmerchant.ui.login.accountbinding.AccountBindingPresenter
import com.dornelia.foody.nowmerchant.ui.login.phone.PhoneLoginPresenter
import com.dornelia.foody.nowmerchant.ui.maprestaurant.MapRestaurantPresenter
import com.dornelia.foody.nowmerchant.ui.maprestaurant.city.SearchCityPresenter
import com.dornelia.foody.nowmerchant.ui.migration.MigrationConfirmPresenter
import com.dornelia.foody.nowmerchant.ui.newhome.order.NewOrderTabPresenter
import com.dornelia.foody.nowmerchant.ui.newhome.order.confirmed.ConfirmedListPresenter
import com.dornelia.foody.nowmerchant.ui.newhome.order.history.HistoryListPresenter
import com.dornelia.foody.nowmerchant.ui.newhome.order.processing.ProcessingListPresenter
import com.dornelia.foody.nowmerchant.ui.newhome.order.scheduled.ScheduledListPresenter
import com.dornelia.foody.nowmerchant.ui.newhome.order.scheduledremind.QueryRestaurantStatusPresenter
import com.dornelia.foody.nowmerchant.ui.notification.NotificationPresenter
import com.dornelia.foody.nowmerchant.ui.notification.detail.NotificationDetailPresenter
import com.dornelia.foody.nowmerchant.ui.notification.notifications.NotificationListPresenter
import com.dornelia.foody.nowmerchant.ui.orderdetails.OrderDetailsPresenter
import com.dornelia.foody.nowmerchant.ui.orderdetails.reject.RejectOrderPresenter
import com.dornelia.foody.nowmerchant.ui.password.change.ChangePasswordPresenter
import com.dornelia.foody.nowmerchant.ui.password.force.ForceChangePassPresenter
import com.dornelia.foody.nowmerchant.ui.password.forgot.ForgotPasswordPresenter
import com.dornelia.foody.nowmerchant.ui.rating.RatingPresenter
import com.dornelia.foody.nowmerchant.ui.rating.menu.RatingMenuPresenter
import com.dornelia.foody.nowmerchant.ui.rating.order.RatingOrderPresenter
import com.dornelia.foody.nowmerchant.ui.rating.reply.ReplyRatingPresenter
import com.dornelia.foody.nowmerchant.ui.report.ReportPresenter
import com.dornelia.foody.nowmerchant.ui.report.detail.menu.ReportMenuPresenter
import com.dornelia.foody.nowmerchant.ui.report.detail.transaction.ReportTransactionPresenter
import com.dornelia.foody.nowmerchant.ui.report.penalty.PenaltyPresenter
import com.dornelia.foody.nowmerchant.ui.report.preferred.PreferredMerchantPresenter
import com.dornelia.foody.nowmerchant.ui.report.preferred.history.QualifiedHistoryPresenter
import com.dornelia.foody.nowmerchant.ui.report.score.ScoreDetailPresenter
import com.dornelia.foody.nowmerchant.ui.report.search.ReportSearchPresenter
import com.dornelia.foody.nowmerchant.ui.report.summary.ReportSummaryPresenter
import com.dornelia.foody.nowmerchant.ui.restaurantstatus.RestaurantStatusPresenter
import com.dornelia.foody.nowmerchant.ui.restaurantstatus.operation.closed.CloseDatePresenter
import com.dornelia.foody.nowmerchant.ui.restaurantstatus.operation.opening.OpeningTimePresenter
import com.dornelia.foody.nowmerchant.ui.restaurantstatus.operation.opening.create.AddOpeningTimePresenter
import com.dornelia.foody.nowmerchant.ui.search.NewSearchOrderPresenter
import com.dornelia.foody.nowmerchant.ui.splash.SplashPresenter
import com.dornelia.foody.nowmerchant.ui.support.web.WebSupportCenterPresenter
import com.dornelia.foody.nowmerchant.ui.tab.home.HomeTabPresenter
import com.dornelia.foody.nowmerchant.utils.LogoutEventHandler
import com.dornelia.foody.nowmerchant.utils.userpermission.UserPermissionPresenter

/**
 * Every member is named `inject` and differs only in parameter type. Kotlin rejects two overloads
 * with the same parameter type as conflicting, so each new target needs its own distinct class.
 * Removing an overload breaks every call site that passed that type.
 */
interface AppInjector {
    /**
     * Resolution uses the declared type of the argument, not its runtime class. A presenter held
     * through a supertype reference matches the overload for that supertype, if one exists, rather
     * than the overload for its own class.
     */
    fun inject(target: UserPermissionPresenter)

    /**
     * The splash and migration confirmation presenters have separate overloads. A shared base type
     * would not reach either of them through this interface.
     */
    fun inject(target: SplashPresenter)

    fun inject(target: MigrationConfirmPresenter)

    /**
     * Login, account binding, account login, phone login and the three password presenters are
     * independent entries. Changing the class of one of them, for example merging two presenters,
     * means removing or renaming its overload here.
     */
    fun inject(target: LoginPresenter)

    fun inject(target: AccountBindingPresenter)

    fun inject(target: AccountLoginPresenter)

    fun inject(target: PhoneLoginPresenter)

    fun inject(target: ForgotPasswordPresenter)

    fun inject(target: ChangePasswordPresenter)

    fun inject(target: ForceChangePassPresenter)

    /**
     * `HomePresenter` and `HomeTabPresenter` come from different packages (`ui.home` and
     * `ui.tab.home`), and each has its own overload.
     */
    fun inject(target: HomePresenter)

    fun inject(target: HomeTabPresenter)

    /**
     * The order tab, search, item confirmation and reject presenters come from `ui.newhome`,
     * `ui.search`, `ui.confirmstatus` and `ui.orderdetails` respectively.
     */
    fun inject(target: NewOrderTabPresenter)

    fun inject(target: NewSearchOrderPresenter)

    fun inject(target: ConfirmItemStatusPresenter)

    fun inject(target: RejectOrderPresenter)

    /**
     * The scheduled, confirmed, processing and history list presenters are four distinct types.
     * Each list screen must pass its own concrete presenter type to be matched.
     */
    fun inject(target: ScheduledListPresenter)

    fun inject(target: ConfirmedListPresenter)

    fun inject(target: ProcessingListPresenter)

    fun inject(target: HistoryListPresenter)

    fun inject(target: QueryRestaurantStatusPresenter)

    /**
     * The promotion tab and collection presenters start the promotion group. The discount, voucher
     * and history entries that follow all come from `ui.home.promotion` subpackages.
     */
    fun inject(target: PromotionTabPresenter)

    fun inject(target: CollectionListPresenter)

    fun inject(target: JoinCollectionPresenter)


    fun inject(target: SelectPromotionPresenter)

    fun inject(target: SelectRestaurantPresenter)

    fun inject(target: DiscountAmountPresenter)

    fun inject(target: PromotionDetailPresenter)

    fun inject(target: VoucherTemplatePresenter)

    fun inject(target: VoucherTempEditPresenter)

    fun inject(target: VoucherPreviewPresenter)

    /**
     * `VoucherPreviewFragment` is the one UI class among the promotion targets rather than a
     * presenter. It has no import, so it must resolve to a type in this same package `unnamed`,
     * and moving it elsewhere requires an import here.
     */
    fun inject(target: VoucherPreviewFragment)

    fun inject(target: DiscountPresenter)

    fun inject(target: PromotionHistoryPresenter)

    /**
     * The preparation time setter, opening time, add opening time, close date and restaurant
     * status presenters are all imported from `ui.home.account.prepartation.base` or
     * `ui.restaurantstatus`.
     */
    fun inject(target: SetPreparationTimePresenter)

    fun inject(target: OpeningTimePresenter)

    fun inject(target: AddOpeningTimePresenter)

    fun inject(target: CloseDatePresenter)

    fun inject(target: RestaurantStatusPresenter)

    /**
     * The report, summary, transaction and menu report presenters are grouped here.
     * `ReportSearchPresenter`, `ScoreDetailPresenter`, the penalty presenter and the preferred
     * merchant presenters are declared further down, apart from this group.
     */
    fun inject(target: ReportPresenter)

    fun inject(target: ReportSummaryPresenter)

    fun inject(target: ReportTransactionPresenter)

    fun inject(target: ReportMenuPresenter)

    /**
     * `ConfirmStatusPresenter` and `OrderDetailsPresenter` sit between the report entries even
     * though their imports come from `ui.confirmstatus` and `ui.orderdetails`.
     */
    fun inject(target: ConfirmStatusPresenter)

    fun inject(target: OrderDetailsPresenter)


    fun inject(target: ReportSearchPresenter)

    /**
     * The rating, rating order, rating menu and reply rating presenters are four separate
     * overloads.
     */
    fun inject(target: RatingPresenter)

    fun inject(target: RatingOrderPresenter)

    fun inject(target: RatingMenuPresenter)

    fun inject(target: ReplyRatingPresenter)

    fun inject(target: ScoreDetailPresenter)

    /**
     * The map restaurant and city search presenters are imported from `ui.maprestaurant`.
     */
    fun inject(target: MapRestaurantPresenter)

    fun inject(target: SearchCityPresenter)

    /**
     * The switch store presenter is also used by `RestaurantSaveHandler` in this package, which
     * reads its `view` property.
     */
    fun inject(target: SwitchStorePresenter)

    fun inject(target: ShopProfilePresenter)

    fun inject(target: ShopPhotoPresenter)

    fun inject(target: ContactNumberPresenter)

    fun inject(target: AnnouncementPresenter)

    /**
     * `StaffManagementPresenter` is also referenced by `StaffManagementCallback`, which reads its
     * `staffList` and `mCallback` members.
     */
    fun inject(target: StaffManagementPresenter)

    fun inject(target: StaffInformationPresenter)

    /**
     * `FetchDetailUseCase` is a non-presenter target with no import, so it resolves within package
     * `unnamed` like `VoucherPreviewFragment`.
     */
    fun inject(target: FetchDetailUseCase)

    fun inject(target: SettingPresenter)

    /**
     * The preparation time, preparation report and overtime order list presenters come from the
     * `ui.home.account.prepartation` packages, with the misspelled package name used as is.
     */
    fun inject(target: PreparationTimePresenter)

    fun inject(target: PreparationReportPresenter)

    fun inject(target: OvertimeOrderListPresenter)

    /**
     * The preferred merchant, qualified history, penalty, order confirmation, printer setting and
     * sound setting presenters follow, each with its own overload.
     */
    fun inject(target: PreferredMerchantPresenter)

    fun inject(target: QualifiedHistoryPresenter)

    fun inject(target: PenaltyPresenter)

    fun inject(target: OrderConfirmationPresenter)

    fun inject(target: PrinterSettingPresenter)

    fun inject(target: SoundSettingPresenter)

    /**
     * The three notification presenters and the web support center presenter are separate entries.
     * `WebSupportCenterPresenter` is also used by `WebSupportCenterCallback` in this package.
     */
    fun inject(target: NotificationPresenter)

    fun inject(target: NotificationListPresenter)

    fun inject(target: NotificationDetailPresenter)

    fun inject(target: WebSupportCenterPresenter)

    /**
     * `LogoutEventHandler` is imported from `utils` rather than `ui`, so it is one of the
     * non-screen targets.
     */
    fun inject(target: LogoutEventHandler)

    /**
     * `CacheManager2` has no import and therefore resolves within package `unnamed`.
     */
    fun inject(target: CacheManager2)

    /**
     * The messaging service, push service, and sync and remind service come from the
     * `pushnotification` and `location` packages. They are not presenters.
     */
    fun inject(target: FCMMessagingService)

    fun inject(target: PushService)

    fun inject(target: SyncAndRemindService)

    /**
     * The print worker from the `print` package is the last target. Any further target type has to
     * be added as a new overload in this interface.
     */
    fun inject(target: PrintOrderWorker)
}
