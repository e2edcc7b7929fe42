/*
 * Binds one merchant order to a list row. The two constructors look up different view sets: the
 * first wires a row click and finds the booking, status, receiver, value and total views, and
 * those are the only views bind writes to. The second stores status items and an action listener
 * and finds a separate layout's views. bind fills each text with styled spans from
 * SpannableBuilder, picks the payment icon and text from the payment status and the status
 * background from the order status, and then posts PostBindRunnable.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.dornelia.foody.nowmerchant.R;

import java.util.List;

public class MerchantOrderViewHolder extends ListAdapters.ItemViewHolder {

    public TextView bookingCodeView;

    public TextView orderStatusView;

    public TextView receiverInfoView;

    public TextView valueInfoView;

    public TextView totalValueView;

    public OnOrderClickListener listener;

    public View secondaryInfoView;

    public TextView orderCodeView;

    public TextView statusView;

    public TextView orderInfoView;

    public View contentView;

    public TextView feeView;

    public View paymentBadgeView;

    public TextView paymentStatusView;

    public View indicatorView;

    public List<StatusItem> statusItems;

    public MerchantOrderAdapter.OnItemActionListener actionListener;

    public interface  OnOrderClickListener {
    }

    /**
     * The whole row reports clicks through OrderDetailClickListener, which receives this holder.
     */
    public MerchantOrderViewHolder(View itemView, OnOrderClickListener listener) {
        super(itemView);
        this.listener = listener;
        itemView.setOnClickListener(new OrderDetailClickListener(this));

        bookingCodeView = (TextView) itemView.findViewById(R.id.tv_booking_code);

        orderStatusView = (TextView) itemView.findViewById(R.id.tv_order_status);

        receiverInfoView = (TextView) itemView.findViewById(R.id.tv_receiver_info);

        valueInfoView = (TextView) itemView.findViewById(R.id.tv_value_info);

        totalValueView = (TextView) itemView.findViewById(R.id.tv_total_value);
    }

    /**
     * Leaves the listener and every view that bind writes to as null.
     */
    public MerchantOrderViewHolder(View itemView, List<StatusItem> statusItems, MerchantOrderAdapter.OnItemActionListener actionListener) {
        super(itemView);
        this.statusItems = statusItems;
        this.actionListener = actionListener;

        contentView = itemView.findViewById(R.id.ll_order_content);

        orderCodeView = (TextView) itemView.findViewById(R.id.tv_order_code);

        statusView = (TextView) itemView.findViewById(R.id.tv_status);

        orderInfoView = (TextView) itemView.findViewById(R.id.tv_order_info);

        secondaryInfoView = itemView.findViewById(R.id.ll_secondary_info);

        feeView = (TextView) itemView.findViewById(R.id.tv_fee);

        paymentBadgeView = itemView.findViewById(R.id.iv_payment_badge);

        paymentStatusView = (TextView) itemView.findViewById(R.id.tv_payment_status);

        indicatorView = itemView.findViewById(R.id.v_indicator);
    }

    @Override
    public void bind(Object obj) {
        // The bound item must be an Order; any other type throws ClassCastException here.
        final Order order = (Order) obj;
        Resources resource = itemView.getContext().getResources();

        // booking code
        bookingCodeView.setText(String.format("#%s", order.getBookingCode()));


        // receiver info
        if(order.getReceiver() != null) {
            // Name and code name pass 1 as the fourth span argument and city passes null; the
            // three spans fill the "%s - %s - %s" slots in order.
            SpannableBuilder.SpanConfig receiverName = new SpannableBuilder.SpanConfig(order.getReceiver().getName(), null, false, 1, null, null);
            SpannableBuilder.SpanConfig city = new SpannableBuilder.SpanConfig(order.getReceiver().getCity(), null, false, null, null, null);
            SpannableBuilder.SpanConfig codeName = new SpannableBuilder.SpanConfig(order.getCodeInfo().getName(), null, false, 1, null, null);
            SpannableBuilder receiverInfo = new SpannableBuilder();
            receiverInfo.appendSpans("%s - %s - %s", receiverName, city, codeName);
            receiverInfoView.setText(receiverInfo.builder);
        }


        // value info
        SpannableBuilder.SpanConfig distance = new SpannableBuilder.SpanConfig(
                resource.getString(R.string.ex_label_s_km, AppUtils.formatDecimal(order.getDistance() / 1000.0)),
                ContextCompat.getColor(itemView.getContext(), R.color.ex_merchant_red), false, 1, null, null);
        // The distance span above divides getDistance() by 1000.0 for the km label, so 2500 is
        // formatted as 2.5. Here the merchant fee label is plain and the fee text is colored blue.
        SpannableBuilder.SpanConfig merchantFee = new SpannableBuilder.SpanConfig(
                resource.getString(R.string.ex_merchant_fee), null, false, null, null, null);
        SpannableBuilder.SpanConfig fee = new SpannableBuilder.SpanConfig(order.getFee().getText(),
                ContextCompat.getColor(itemView.getContext(), R.color.ex_merchant_blue), false, 1, null, null);

        SpannableBuilder valueInfo = new SpannableBuilder();
        // The COD part is added only for a present COD with a positive value. Otherwise, including
        // a value of 0.0, the format has three slots and no COD label.
        if (order.getCod() != null && order.getCod().getValue() > 0.0) {
            SpannableBuilder.SpanConfig cod = new SpannableBuilder.SpanConfig(order.getCod().getText(),
                    ContextCompat.getColor(itemView.getContext(), R.color.ex_merchant_green),
                    false, 1, null, null);
            // The COD label is joined into the format itself, giving "%s - %s %s - <label> %s"
            // with four spans.
            valueInfo.appendSpans(CommonUtils2.stringBuilder("%s - %s %s - ")
                    .append(resource.getString(R.string.ex_merchant_cod)).append(" %s")
                    .toString(), distance, merchantFee, fee, cod);
        } else {
            valueInfo.appendSpans("%s - %s %s", distance, merchantFee, fee);
        }
        valueInfoView.setText(valueInfo.builder);


        // total value
        SpannableBuilder totalValue = new SpannableBuilder();
        // Drawables are cleared first, so a status that sets no icon shows none instead of one
        // left by an earlier bind of this holder.
        totalValueView.setCompoundDrawables(null, null, null, null);
        String totalValueMoney = order.getTotal().getText();
        String totalPaid = null;
        // Total state 1 takes priority over every payment status. Statuses 2, 8, 10 and 11 put the
        // total into their text; 3, 6, 9, 12 and 13 (pending) and 5 (failed) do not; any other
        // status leaves totalPaid null.
        if (order.getTotal().getState() == 1) {
            // no payment status is shown

        } else if (order.getPaymentStatus() == 2) {
            totalValueView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ex_ic_nowportal, 0, 0, 0);
            totalPaid = resource.getString(R.string.ex_text_paid_status_paid_merchant, totalValueMoney);
        } else if (order.getPaymentStatus() == 8) {
            totalValueView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ex_ic_refunded, 0, 0, 0);
            totalPaid = resource.getString(R.string.ex_text_paid_status_refunded_merchant, totalValueMoney);
        } else if (order.getPaymentStatus() == 3 || order.getPaymentStatus() == 6
                || order.getPaymentStatus() == 9 || order.getPaymentStatus() == 12
                || order.getPaymentStatus() == 13) {
            totalValueView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ex_ic_nowportal, 0, 0, 0);
            totalPaid = resource.getString(R.string.ex_text_paid_status_pending_merchant);
        } else if (order.getPaymentStatus() == 5) {
            totalValueView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ex_ic_nowportal, 0, 0, 0);
            totalPaid = resource.getString(R.string.ex_text_paid_status_failed_merchant);
        } else if (order.getPaymentStatus() == 10) {
            totalValueView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ex_ic_nowportal, 0, 0, 0);
            totalPaid = resource.getString(R.string.ex_text_paid_status_prepaid_cod_merchant, totalValueMoney);
        } else if (order.getPaymentStatus() == 11) {
            totalValueView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ex_ic_nowportal, 0, 0, 0);
            totalPaid = resource.getString(R.string.ex_text_paid_status_recharged_merchant, totalValueMoney);
        }

        // The displayed amount comes from the payment, not the total; the total text only feeds
        // the status strings above.
        SpannableBuilder.SpanConfig moneyInfo = new SpannableBuilder.SpanConfig(
                order.getPayment().getAmount().getText(), null, false, 1, null, null);

        // For example, payment status 5 gives "<amount> - <failed text>", while an unmatched
        // status gives the amount alone.
        if (totalPaid == null) {
            totalValue.appendSpans("%s", moneyInfo);
        } else {
            totalValue.appendSpans("%s - %s", moneyInfo, new SpannableBuilder.SpanConfig(totalPaid, null, false, null, null, null));
        }
        totalValueView.setText(totalValue.builder);



        // order status
        orderStatusView.setOnClickListener(null);

        final int status = order.getStatus();
        // The status text resource depends on both the status and the order type. A shipper suffix
        // is appended directly, with no separator added here.
        StringBuilder orderStatusBuilder = new StringBuilder(
                orderStatusView.getContext().getString((OrderStatusTextMapper.getStatusTextRes(status, order.getOrderType()))));

        // shipper info
        ShipperInfo shipperInfo = order.getShipper();
        if (shipperInfo != null) {
            orderStatusBuilder.append(orderStatusView.getContext()
                    .getString(R.string.ex_merchant_by_shipper, shipperInfo.getName()));

            orderStatusView.setOnClickListener(new ShipperInfoClickListener(this));
        }

        orderStatusView.setText(orderStatusBuilder.toString());
        // Statuses 6, 9 and 12 get a red background, 11 gets green, and every other status gets
        // dark blue.
        if (6 == status || 9 == status || 12 == status) {
            orderStatusView.setBackgroundResource(R.drawable.ex_mc_bg_item_red);
        } else if (11 == status) {
            orderStatusView.setBackgroundResource(R.drawable.ex_mc_bg_item_green);
        } else {
            orderStatusView.setBackgroundResource(R.drawable.ex_mc_bg_item_dark_blue);
        }

        // Queued on the view's thread, so PostBindRunnable runs after bind has returned.
        itemView.post(new PostBindRunnable(this));
    }
}
