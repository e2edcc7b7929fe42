/*
 * Presenter that holds service references for its view. Its subscribe helper runs a CouponService
 * use case into the callback's observer and passes the resulting subscription to a RouteService.
 */
package unnamed;

public class ModuleHolder extends BasePresenter2<PresenterView>{
    public CartManager cartManager;
    public ShippingService shippingService;
    public UserManager userManager;
    public OrderManager orderManager;
    public PaymentService paymentService;
    public CouponService couponService;
    public VoucherService voucherService;
    public NotificationService notificationService;
    public OrderService orderService;

    public ModuleHolder(PresenterView pView) {
        super(pView);
    }

    public final RouteService routeService = new RouteService();

    /**
     * Runs the route fetch into callback, as the one route fetch of this screen.
     */
    public void subscribe(CouponService useCase, BaseCallback2 callback) {
        // The subscription is handed to hold first, then read back from routeService.current and
        // added to disposables.
        routeService.hold(useCase.execute(callback.observer()));
        disposables.add(routeService.current);
    }
}
