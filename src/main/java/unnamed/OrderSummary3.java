/*
 * Gson-mapped summary of a restaurant's orders: counts by outcome, money amounts as ValueText
 * objects, and lists of per-payment-method report items and per-service summaries. Each field
 * binds to its snake_case JSON key. After parsing, an int count whose key is missing stays 0, and
 * a missing object or list stays null.
 */
package unnamed;


import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class OrderSummary3 {
    @SerializedName("bill_sender")
    public ValueText billSender;
    @SerializedName("commission_fee")
    public ValueText commissionFee;
    /**
     * These outcome counts and total_order are separate keys; none of them is computed from the
     * others here.
     */
    @SerializedName("order_cancelled")
    public int orderCancelled;
    @SerializedName("order_completed")
    public int orderCompleted;
    @SerializedName("order_return_failed")
    public int orderReturnFailed;
    @SerializedName("order_return_success")
    public int orderReturnSuccess;
    @SerializedName("other_fee")
    public ValueText otherFee;
    @SerializedName("parking_fee")
    public ValueText parkingFee;
    /**
     * This is null when the key is absent, not an empty list.
     */
    @SerializedName("pay_by_payment_methods")
    public ArrayList<ReportItem> payByPaymentMethods;
    @SerializedName("restaurant_name")
    public String restaurantName;
    @SerializedName("return_fee")
    public ValueText returnFee;
    @SerializedName("total_cod")
    public ValueText totalCod;
    @SerializedName("total_discount")
    public ValueText totalDiscount;
    @SerializedName("total_fee")
    public ValueText totalFee;
    @SerializedName("total_order")
    public int totalOrder;
    @SerializedName("total_shipping_fee")
    public ValueText totalShippingFee;
    @SerializedName("total_shipping_fee_origin")
    public ValueText totalShippingFeeOrigin;
    @SerializedName("services")
    public ArrayList<ServiceSummary> services;
    @SerializedName("net_balance")
    public ValueText netBalance;
    @SerializedName("revenue")
    public ValueText revenue;
    @SerializedName("extra_fee")
    public ValueText extraFee;
    @SerializedName("surcharge")
    public ValueText surcharge;
    @SerializedName("additional_fee")
    public ValueText additionalFee;
}
