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
}
