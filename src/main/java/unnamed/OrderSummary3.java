package unnamed;

import java.util.ArrayList;

public class OrderSummary3 {
    @oi2("bill_sender")
    public ValueText billSender;
    @oi2("commission_fee")
    public ValueText commissionFee;
    @oi2("order_cancelled")
    public int orderCancelled;
    @oi2("order_completed")
    public int orderCompleted;
    @oi2("order_return_failed")
    public int orderReturnFailed;
    @oi2("order_return_success")
    public int orderReturnSuccess;
    @oi2("other_fee")
    public ValueText otherFee;
    @oi2("parking_fee")
    public ValueText parkingFee;
    @oi2("pay_by_payment_methods")
    public ArrayList<ReportItem> payByPaymentMethods;
    @oi2("restaurant_name")
    public String restaurantName;
    @oi2("return_fee")
    public ValueText returnFee;
    @oi2("total_cod")
    public ValueText totalCod;
    @oi2("total_discount")
    public ValueText totalDiscount;
    @oi2("total_fee")
    public ValueText totalFee;
    @oi2("total_order")
    public int totalOrder;
    @oi2("total_shipping_fee")
    public ValueText totalShippingFee;
    @oi2("total_shipping_fee_origin")
    public ValueText totalShippingFeeOrigin;
}
