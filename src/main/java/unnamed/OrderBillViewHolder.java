/*
 * Binds an order's billing details into a recycled list row: service label, distance, discount,
 * payment status, paid icon, totals, return value, refund note and cash-on-delivery amount. The
 * constructor inflates the row layout and looks up every view once. bind() then sets each view's
 * text and visibility from the order. Because rows are reused, bind() sets each visibility in both
 * directions instead of relying on layout defaults. A tap on the refund detail text is forwarded
 * to the listener, which opens a refund guide dialog.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.dornelia.foody.express.ui.view.ExTextViewDrawableSize;
import com.dornelia.foody.nowmerchant.R;

public class OrderBillViewHolder
        extends BaseRecyclerAdapter.ItemViewHolder
        implements View.OnClickListener {

    public TextView distanceLabel;
    public TextView distanceValue;
    public TextView discountCode;
    public TextView discountValue;
    public Group discountGroup;
    public ExTextViewDrawableSize paymentMethodValue;
    public ImageView paidIcon;
    public TextView shipFeeValue;
    public View totalLayout;
    public TextView totalValue;
    public View dashLine;
    public View merchantTotalLayout;
    public TextView receiverTotalLabel;
    public TextView receiverTotalValue;
    public TextView senderTotalLabel;
    public TextView senderTotalValue;
    public View returnLayout;
    public TextView returnValue;
    public TextView refundDetail;
    public View refundLayout;
    public TextView refundedToView;

    public Group payByGroup;
    public TextView payByValue;

    public Group codGroup;
    public TextView codValue;

    /**
     * Receives the refund-detail tap; may be null, in which case clicks are ignored.
     */
    public BillListener.ItemSelectionListener listener;

    /**
     * Registers this holder as the click handler before the listener is stored; this works because
     * clicks arrive only after construction.
     */
    public OrderBillViewHolder(ViewGroup parent, BillListener.ItemSelectionListener listener) {
        super(parent, R.layout.ex_item_order_detail_bill_view);
        this.distanceLabel = (TextView) findView(R.id.tv_distance_label);
        this.distanceValue = (TextView) findView(R.id.tv_distance_value);
        this.discountCode = (TextView) findView(R.id.tv_discount_code);
        this.discountValue = (TextView) findView(R.id.tv_discount_value);
        this.discountGroup = (Group) findView(R.id.group_discount);
        this.paymentMethodValue = (ExTextViewDrawableSize) findView(R.id.tv_payment_method_value);
        this.paidIcon = (ImageView) findView(R.id.ic_paid);
        this.shipFeeValue = (TextView) findView(R.id.tv_ship_fee_value);
        this.totalLayout = findView(R.id.ll_total);
        this.totalValue = (TextView) findView(R.id.tv_total_value);
        this.dashLine = findView(R.id.dash_line_bill);
        this.merchantTotalLayout = findView(R.id.ll_merchant_total);
        this.receiverTotalLabel = (TextView) findView(R.id.tv_receiver_total_label);
        this.receiverTotalValue = (TextView) findView(R.id.tv_receiver_total_value);
        this.senderTotalLabel = (TextView) findView(R.id.tv_sender_total_label);
        this.senderTotalValue = (TextView) findView(R.id.tv_sender_total_value);
        this.returnLayout = findView(R.id.ll_return);
        this.returnValue = (TextView) findView(R.id.tv_return_value);
        this.refundDetail = (TextView) findView(R.id.tv_refund_detail);
        this.refundLayout = findView(R.id.ex_detail_refund_layout);
        this.refundedToView = (TextView) findView(R.id.tv_refuned_to);
        this.payByGroup = (Group) findView(R.id.group_pay_by);
        this.payByValue = (TextView) findView(R.id.tv_pay_by_value);
        this.codGroup = (Group) findView(R.id.group_cod);
        this.codValue = (TextView) findView(R.id.tv_cod_value);

        refundDetail.setOnClickListener(this);
        this.listener = listener;
    }

    @Override
    public void bind(Object object) {

        RequestState requestState = (RequestState) object;
        if (requestState == null) {
            return;
        }
        Order order = requestState.request;
        if (order == null) {
            return;
        }
        Context context = this.itemView.getContext();


        int serviceType = order.getServiceType();
        int status = order.getStatus();
        ContactBill sender = order.getSenderBill();
        ContactBill receiver = order.getReceiverBill();
        Payer total = order.getTotal();
        Payer shipFee = order.getShipFee();
        Payer cod = order.getCod();

        // Service type 3 is treated as a merchant order, which hides the receiver total and refund
        // detail and changes the sender labels and icons below.
        boolean isMerchant = serviceType == 3;

        int paymentMethod = order.getPaymentMethod();


        // Reset first so a row reused from a returned order does not keep showing the return
        // value; only the return-status branch turns it back on.
        returnLayout.setVisibility(View.GONE);
        // Service type 1 shows just the overall total; every other type also shows the dash line,
        // the per-party totals and the pay-by row.
        if (serviceType == 1) {
            distanceLabel.setText(R.string.ex_label_moto_service);

            totalLayout.setVisibility(View.VISIBLE);
            dashLine.setVisibility(View.GONE);
            merchantTotalLayout.setVisibility(View.GONE);

            payByGroup.setVisibility(View.GONE);
        } else {
            distanceLabel.setText(R.string.ex_label_ship_service);

            totalLayout.setVisibility(View.VISIBLE);
            dashLine.setVisibility(View.VISIBLE);
            merchantTotalLayout.setVisibility(View.VISIBLE);

            payByGroup.setVisibility(View.VISIBLE);

            //xử lý hiển thị cho merchant trong bill
            if (isMerchant) {
                receiverTotalLabel.setVisibility(View.GONE);
                receiverTotalValue.setVisibility(View.GONE);
                refundDetail.setVisibility(View.GONE);
            } else {
                receiverTotalLabel.setVisibility(View.VISIBLE);
                receiverTotalValue.setVisibility(View.VISIBLE);
                refundDetail.setVisibility(View.VISIBLE);
            }

            // A return status overrides the visibility just set: the per-party totals are replaced
            // by the return-value layout.
            if(OrderStatusTextMapper.isReturnStatus(status)){
                dashLine.setVisibility(View.GONE);
                merchantTotalLayout.setVisibility(View.GONE);
                returnLayout.setVisibility(View.VISIBLE);//hiển thị giá trị trả lại hàng
            }

            // When both sender and receiver totals are exactly zero, the per-party block is
            // hidden, since it would show only zeros.
            if (sender!= null && sender.getTotal() != null
            && sender.getTotal().getAmount() == 0.0 && receiver != null && receiver.getTotal() != null && receiver.getTotal().getAmount() == 0.0){
                dashLine.setVisibility(View.GONE);
                merchantTotalLayout.setVisibility(View.GONE);
            }
        }

        double distance = order.getDistance();
        // The distance is divided by 1000 before formatting, so 2500 becomes 2.5, which is then
        // placed into the kilometre label.
        String distanceText = AppUtils.formatNumber(distance / 1000);
        distanceValue.setText(context.getString(R.string.ex_label_s_km, distanceText));

        // The discount row needs both a non-empty code and a discount amount; either one alone
        // hides it.
        if (AppUtils.isNotEmpty(order.getDiscountCode()) && order.getDiscount() != null) {
            discountGroup.setVisibility(View.VISIBLE);
            discountCode.setText(order.getDiscountCode());
            discountValue.setText(order.getDiscount().getDisplayValue());
        } else {
            discountGroup.setVisibility(View.GONE);
        }


        PaymentStatus paymentStatus = order.getPaymentStatus();
        // Status code 6 hides the pay-by row, even for service types that showed it above.
        if(paymentStatus.getCode() == 6){
            payByGroup.setVisibility(View.GONE);
        }
        String status2 = paymentStatus.getLabel();
        // Clears any compound drawables left from a previous binding.
        paymentMethodValue.setCompoundDrawables(null, null, null, null);
        // Except for status code 1, payment methods 8 and 11 wrap the status label in a longer
        // refunded or recharged sentence; other methods show the plain label.
        if(order.getPaymentStatus().getCode() != 1){
            if (paymentMethod == 8)
                status2 = context.getString(R.string.ex_text_paid_status_refunded_merchant, paymentStatus.getLabel());
            else if (paymentMethod == 11)
                status2 = context.getString(R.string.ex_text_paid_status_recharged_merchant, paymentStatus.getLabel());
        }

        paymentMethodValue.setText(status2);

        totalValue.setText(total.getDisplayValue());
        shipFeeValue.setText(shipFee.getDisplayValue());


        // The sender-side label and value are filled from the receiver's bill. A positive amount
        // selects the "receive" wording, and zero or negative selects the "bill" wording, each in
        // merchant or sender form.
        if (receiver != null && receiver.getTotal() != null) {
            if (receiver.getTotal().getAmount() > 0) {
                senderTotalLabel.setText(isMerchant ? R.string.ex_label_merchant_receive
                        : R.string.ex_label_sender_receive);
            } else {
                senderTotalLabel.setText(isMerchant ? R.string.ex_label_merchant_bill
                        : R.string.ex_label_sender_bill);
            }
            senderTotalValue.setText(receiver.getTotal().getText());
        }

        if (sender != null && sender.getTotal() != null) {
            receiverTotalValue.setText(sender.getTotal().getText());
        }

        if (order.getReturnValue() != null) {
            returnValue.setText(order.getReturnValue().getDisplayValue());
        }


        // Made visible first so the branches below only need to hide it or change its image.
        paidIcon.setVisibility(View.VISIBLE);
        // Method 2 never shows the refund layout. The paid image is set only for status 13 on
        // merchant orders or status 6; any other status keeps the image already in the view.
        if (paymentMethod == 2) {
            if (isMerchant && order.getPaymentStatus().getCode() == 13) {
                paidIcon.setImageResource(R.drawable.ex_ic_paid_merchant);
            } else if (order.getPaymentStatus().getCode() == 6) {
                paidIcon.setImageResource(R.drawable.ex_ic_paid);
            }
            refundLayout.setVisibility(View.GONE);
        } else {
            // For other methods a merchant sees no icon and anyone else sees the unpaid icon.
            // Method 8 then shows the refunded icon for merchants, or the refund layout for
            // others.
            if (isMerchant) {
                paidIcon.setVisibility(View.GONE);
            } else {
                paidIcon.setImageResource(R.drawable.ex_ic_unpaid);
            }
            refundLayout.setVisibility(View.GONE);
            if (paymentMethod == 8) {
                if (isMerchant) {
                    paidIcon.setVisibility(View.VISIBLE);
                    paidIcon.setImageResource(R.drawable.ex_ic_refunded_blur);
                } else {
                    refundLayout.setVisibility(View.VISIBLE);
                    String refundTo = order.getPaymentStatus().getLabel();
                    // Renders the status label in bold and appends it after the "refunded to"
                    // text; builder.content holds the combined text.
                    SpannableBuilder.SpanConfig spanConfig = new SpannableBuilder.SpanConfig(refundTo, null, false, Typeface.BOLD, null, null);
                    SpannableBuilder builder = new SpannableBuilder();
                    builder.appendSpans(context.getString(R.string.ex_label_refunded_to), spanConfig);
                    refundedToView.setText(builder.content);
                }
            }
        }

        // Pay-by value 1 means the receiver pays; any other value is shown as the sender.
        payByValue.setText(order.getPayBy() == 1 ? R.string.ex_label_receiver : R.string.ex_label_sender);


        // Shows cash on delivery only when the amount is positive and has display text, so a zero
        // COD hides the row.
        if (cod != null && cod.getAmount() > 0 && AppUtils.isNotEmpty(cod.getDisplayValue())) {
            codGroup.setVisibility(View.VISIBLE);
            codValue.setText(cod.getDisplayValue());
        } else {
            codGroup.setVisibility(View.GONE);
        }


    }

    @Override
    public void onClick(View v) {
        // Only the refund detail view is registered, but the check keeps other views from opening
        // the dialog.
        if (v.equals(refundDetail)) {
            if (listener != null) {
                ((OrderDetailController) listener).showRefundGuideDialog();
            }
        }
    }
}
