package unnamed;

/**
 * The dialog of a booking no driver took in time: the booking's driver details, and where the
 * merchant goes after cancelling or retrying.
 */
public interface OrderTimeoutView extends ResultHolder {
    void showShipperInfo(Order model);

    void showError(int stringRes);

    void openOrderDetail(String orderCode, long referralId);

    void onDismissRequested();

    void openMerchantDetail(String orderId, long referralId);
}
