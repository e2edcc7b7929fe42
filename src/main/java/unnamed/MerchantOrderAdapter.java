/*
 * Feeds a RecyclerView with merchant order rows followed by load-more rows. Positions below
 * displayedOrders.size() are order rows bound from Order models. Each entry in extraItemIds adds
 * one progress row after them, so the item count is orders plus extras. onBindViewHolder fills a
 * row's code, customer line, status text and background, distance and fee line, and payment line,
 * and sends taps to the listener when it implements IntStringConsumer. removeOrder and getOrder
 * bounds-check the position and synchronize on the adapter.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dornelia.foody.nowmerchant.R;

import java.util.ArrayList;
import java.util.List;

public class MerchantOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder; any other id
     * makes onCreateViewHolder throw.
     */
    private static final int VIEW_ITEM      = 1;
    private static final int VIEW_PROG      = 2;

    /**
     * Declares no methods; a tap only reaches this listener if the same object also implements
     * IntStringConsumer.
     */
    public interface OnItemActionListener{
    }
    public interface OnLoadMoreListener{
        /** The list was scrolled to its end: the next page is wanted. */
        void onLoadMore();
    }

    public int pageIndex = 0;
    public int pageSize  = 0;
    public int loadMoreThreshold = 0;

    // This is a list of displayed orders
    // on recycleview
    public List<Order> displayedOrders;
    public RecyclerView recyclerView   = null;

    public Context context;
    public LinearLayoutManager layoutManager = null;
    public OnItemActionListener listener;
    /**
     * Copied from the constructor's status group; every MerchantOrderViewHolder receives this same
     * list.
     */
    public ArrayList<StatusItem> orders;
    public boolean hideSecondaryInfo;
    /**
     * Each element adds one load-more row after the orders; only the size is read here, never the
     * values.
     */
    public List<Integer> extraItemIds = new ArrayList<>();

    /**
     * A null status group or null item list leaves orders empty; displayedOrders always starts
     * empty, so no order rows show until the caller fills it.
     */
    public MerchantOrderAdapter(Context context, LinearLayoutManager layoutManager, OnItemActionListener listener
        , OrderStatusGroup statusGroup, boolean hideSecondaryInformation) {
        this.context           = context;
        this.layoutManager  = layoutManager;
        this.listener       = listener;
        orders = new ArrayList<>();
        if(statusGroup!=null && statusGroup.getStatusItems()!=null) {
            orders.addAll(statusGroup.getStatusItems());
        }
        displayedOrders = new ArrayList<>();
        hideSecondaryInfo = hideSecondaryInformation;
    }

    /**
     * Positions at or past the end are ignored, while a negative one reaches List.remove, which
     * throws IndexOutOfBoundsException.
     */
    public synchronized void removeOrder(int position) {
        if(position < displayedOrders.size()) {
            displayedOrders.remove(position);
            notifyItemRangeRemoved(position, 1);

            // rebind every row from the removed position on
            int s = getItemCount();
            // With 5 orders and 1 extra row, removing position 2 leaves a count of 5, so rows 2 to
            // 4 are refreshed, including the load-more row.
            notifyItemRangeChanged(position, s - position, null);
        }
    }

    /**
     * Delegates to removeOrder; the nested call takes the adapter's lock again, which Java allows
     * for the same thread.
     */
    public synchronized void removeOrderAt(int position) {
        removeOrder(position);
    }

    /**
     * Returns null instead of throwing for a negative or too-large position, so callers must check
     * the result.
     */
    public synchronized Order getOrder(int position) {
        if(position >= 0 && position < displayedOrders.size()) {
            return displayedOrders.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        int count = displayedOrders.size();
        return extraItemIds.size() + count;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 orders and 2 extras, positions 0 to 2 are VIEW_ITEM and positions 3 to 4 are
        // VIEW_PROG.
        if(position >= displayedOrders.size()){
            return VIEW_PROG;
        }
        return VIEW_ITEM;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Held only while attached; onDetachedFromRecyclerView clears it again.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView != null) {
            this.recyclerView = null;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View v;
        if (viewType == VIEW_PROG) {
            View v1 = LayoutInflater.from(context).inflate(R.layout.ex_view_load_more, parent, false);
            return new LoadMoreViewHolder(v1);
        } else if(viewType == VIEW_ITEM) {
            v = LayoutInflater.from(context).inflate(R.layout.ex_item_merchant_order_coming, parent, false);
            return new MerchantOrderViewHolder(v, orders, listener);
        }

        throw new RuntimeException("No suitable view type item");
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Load-more holders need no binding, so only order rows are filled here.
        if (holder instanceof MerchantOrderViewHolder) {
            Order model = displayedOrders.get(position);
            MerchantOrderViewHolder v = (MerchantOrderViewHolder) holder;
            Boolean hide = hideSecondaryInfo;
            if (hide) {
                v.secondaryInfoView.setVisibility(View.GONE);
            } else {
                v.secondaryInfoView.setVisibility(View.VISIBLE);
            }
            v.orderCodeView.setText(CommonUtils2.stringBuilder("#").append(model.getCode()).toString());
            OrderContact contact = model.getContact();
            String paymentStatusText = "";
            // A non-empty display name wins over the plain name; with no contact an empty string
            // still fills the third slot of the info line.
            String contactName = contact != null
                    ? !TextUtils.isEmpty(model.getContact().getDisplayName()) ? model.getContact().getDisplayName() : model.getContact().getName()
                    : "";
            v.statusView.setText("");
            // The info line reads name - phone - contact and is built only when a customer exists;
            // otherwise it is cleared.
            if (model.getCustomer() != null) {
                SpanFormatter.Span customerNamePart = new SpanFormatter.Span(model.getCustomer().getName(), null, false, 1, null, null);
                SpanFormatter.Span customerPhonePart = new SpanFormatter.Span(model.getCustomer().getPhone(), null, false, null, null, null);
                SpanFormatter.Span contactPart = new SpanFormatter.Span(contactName, null, false, 1, null, null);
                SpanFormatter infoFormatter = new SpanFormatter();
                infoFormatter.format("%s - %s - %s", customerNamePart, customerPhonePart, contactPart);
                v.orderInfoView.setText(infoFormatter.result);
            } else {
                v.orderInfoView.setText("");
            }

            Context statusContext = v.statusView.getContext();
            int status = model.getStatus();
            // The status text resource depends on both status and service type, and any shipper
            // suffix is appended after it.
            int statusTextRes = OrderStatusTextMapper.getStatusTextRes(status, model.getServiceType());
            StringBuilder builder = new StringBuilder(statusContext.getString(statusTextRes));
            // the shipper name is only shown for these statuses
            if (model.getShipper() != null && !TextUtils.isEmpty(model.getShipper().getName())
                    && (status == 4 || status == 5 || status == 7 || status == 8 || status == 10)) {
                builder.append(statusContext.getString(R.string.ex_merchant_by_shipper, model.getShipper().getName()));
            }
            v.statusView.setText(builder.toString());
            // Status 3 gets the timeout background; every other status gets the blue one.
            if (status == 3) {
                v.statusView.setBackgroundResource(R.drawable.ex_bg_status_merchant_order_timeout);
            } else {
                v.statusView.setBackgroundResource(R.drawable.ex_bg_status_merchant_order_coming_blue);
            }
            // Posting runs ContentLayoutTask later from the view's message queue, after this bind
            // has returned.
            v.contentView.post(new ContentLayoutTask(v));

            // The raw distance is divided by 1000.0 before formatting for the km label, so 2500 is
            // passed to formatDecimal as 2.5.
            String distance = AppUtils.formatDecimal(model.getDistance() / 1000.0);
            Resources resources = v.itemView.getContext().getResources();
            String distanceText = resources.getString(R.string.ex_label_s_km, distance);
            Integer distanceColor = ContextCompat.getColor(v.itemView.getContext(), R.color.ex_color_bf3b37);
            SpanFormatter.Span distancePart = new SpanFormatter.Span(distanceText, distanceColor, false, 1, null, null);
            // getShippingFee and, further down, getPaymentDetail are used without null checks, so
            // every bound Order must carry both.
            String feeText = model.getShippingFee().getText();
            Integer feeColor = ContextCompat.getColor(v.itemView.getContext(), R.color.ex_color_003c87);
            SpanFormatter.Span feePart = new SpanFormatter.Span(feeText, feeColor, false, 1, null, null);
            SpanFormatter feeFormatter = new SpanFormatter();
            // A positive COD amount gives "distance - fee label fee - COD label amount"; otherwise
            // the line ends after the fee.
            if (model.getCod() != null && model.getCod().getAmount() > 0.0) {
                String codText = model.getCod().getText();
                Integer codColor = ContextCompat.getColor(v.itemView.getContext(), R.color.ex_color_4390ff);
                SpanFormatter.Span codPart = new SpanFormatter.Span(codText, codColor, false, 1, null, null);
                feeFormatter.format(CommonUtils2.stringBuilder("%s - ").append(resources.getString(R.string.ex_merchant_fee)).append(" %s - ")
                        .append(resources.getString(R.string.ex_merchant_cod)).append(" %s").toString(), distancePart, feePart, codPart);
            } else {
                feeFormatter.format(CommonUtils2.stringBuilder("%s - ").append(resources.getString(R.string.ex_merchant_fee)).append(" %s").toString(), distancePart,
                        feePart);
            }
            v.feeView.setText(feeFormatter.result);
            // Payment method id 13 is the only one that shows the badge.
            if (model.getPaymentDetail().getMethodId() == 13) {
                v.paymentBadgeView.setVisibility(View.VISIBLE);
            } else {
                v.paymentBadgeView.setVisibility(View.GONE);
            }

            SpanFormatter paymentFormatter = new SpanFormatter();
            PaymentMethodInfo paymentMethodInfo = model.getPaymentMethodInfo();
            SpanFormatter.Span paymentStatusPart = null;
            SpanFormatter.Span paymentMethodPart;
            // The method name part exists only when the payment info and its method are both
            // present.
            if (paymentMethodInfo != null && model.getPaymentMethodInfo().getMethod() != null) {
                String methodName = model.getPaymentMethodInfo().getMethod().getName();
                Integer methodColor = v.itemView.getContext().getResources().getColor(R.color.ex_color_3b82bd);
                paymentMethodPart = new SpanFormatter.Span(methodName, methodColor, false, 1, null, null);
            } else {
                paymentMethodPart = null;
            }
            Context paymentContext = v.itemView.getContext();
            int paymentStatus = model.getPaymentStatus();
            String amountText = model.getPaymentDetail().getText();
            // Statuses 2, 8, 10 and 11 put the payment amount into their text, and 3, 5, 6, 9 and
            // 12 use fixed text. Any other status leaves the text empty, so no status part is
            // made.
            switch (paymentStatus) {
                case 2:
                    paymentStatusText = paymentContext.getResources().getString(R.string.ex_text_paid_status_paid_merchant, amountText);
                    break;
                case 3:
                    paymentStatusText = paymentContext.getResources().getString(R.string.ex_text_paid_status_pending_merchant);
                    break;
                case 5:
                    paymentStatusText = paymentContext.getResources().getString(R.string.ex_text_paid_status_failed_merchant);
                    break;
                case 6:
                    paymentStatusText = paymentContext.getResources().getString(R.string.ex_text_paid_status_pending_refund_merchant);
                    break;
                case 8:
                    paymentStatusText = paymentContext.getResources().getString(R.string.ex_text_paid_status_refunded_merchant, amountText);
                    break;
                case 9:
                    paymentStatusText = paymentContext.getResources().getString(R.string.ex_text_paid_status_refund_failed_merchant);
                    break;
                case 10:
                    paymentStatusText = paymentContext.getResources().getString(R.string.ex_text_paid_status_prepaid_cod_merchant, amountText);
                    break;
                case 11:
                    paymentStatusText = paymentContext.getResources().getString(R.string.ex_text_paid_status_recharged_merchant, amountText);
                    break;
                case 12:
                    paymentStatusText = paymentContext.getResources().getString(R.string.ex_text_paid_status_recharged_failed_merchant);
                    break;
                default:
                    break;
            }
            if (!TextUtils.isEmpty(paymentStatusText)) {
                Integer statusColor = v.itemView.getContext().getResources().getColor(R.color.ex_color_3c3c3c);
                paymentStatusPart = new SpanFormatter.Span(paymentStatusText, statusColor, false, null, null, null);
            }
            // When both parts exist they are joined with a dash; a single part is followed by a
            // space, and with neither part the formatter is not called.
            if (paymentMethodPart != null && paymentStatusPart != null) {
                paymentFormatter.format("%s - %s", paymentMethodPart, paymentStatusPart);
            } else if (paymentMethodPart != null) {
                paymentFormatter.format("%s ", paymentMethodPart);
            } else if (paymentStatusPart != null) {
                paymentFormatter.format("%s ", paymentStatusPart);
            }
            v.paymentStatusView.setText(paymentFormatter.result);
            // Set on every bind in both directions, so a recycled row does not keep the previous
            // order's indicator.
            v.indicatorView.setVisibility(model.showIndicator ? View.VISIBLE : View.GONE);
            // A tap on the row hands the booking's status and code to the list's screen, which opens
            // the booking.
            v.itemView.setOnClickListener(view -> {
                // The listener field is checked when the tap happens; a listener without
                // IntStringConsumer makes the tap do nothing.
                if (listener instanceof IntStringConsumer) {
                    ((IntStringConsumer) listener).onItemUpdated(model.getStatus(), model.getOrderId());
                }
            });
        }
    }

    /**
     * Carries the inflated load-more view and no other state; onBindViewHolder leaves it as
     * inflated.
     */
    public class LoadMoreViewHolder extends RecyclerView.ViewHolder {

        public LoadMoreViewHolder(View itemView) {
            super(itemView);
        }
    }

}
