/*
 * Shows a fixed four-row report in a RecyclerView: a header, then order counts, revenue and
 * shipping-fee breakdowns, each with its own layout. Because getItemViewType returns the position,
 * the rows appear in view-type order, and both onCreateViewHolder and onBindViewHolder switch on
 * that type. The header binds from title, subtitle and headerListener. The other rows read the
 * shared report field and are filled only when it is non-null, with missing money values shown as
 * the zero-amount text.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dornelia.foody.express.ui.report.view.ExReportHeaderView;
import com.dornelia.foody.express.ui.report.view.ExReportShippingFeeView;
import com.dornelia.foody.express.ui.report.view.ExReportTotalOrdersView;
import com.dornelia.foody.express.ui.report.view.ExReportTotalRevenueView;
import com.dornelia.foody.nowmerchant.R;

public class ReportAdapter extends RecyclerView.Adapter {

    /**
     * These view types double as adapter positions, so their values must run from 0 to ITEMS_COUNT
     * minus one with no gaps.
     */
    private static final int REPORT_HEADER = 0;
    private static final int TOTAL_ORDERS = 1;
    private static final int TOTAL_REVENUE = 2;
    private static final int TOTAL_SHIPPING_FEE = 3;
    private static final int ITEMS_COUNT = 4;

    /**
     * Shown wherever a money value is null, and as the starting value for the per-service amounts.
     */
    private static final String ZERO_AMOUNT = "0\u0111";

    /**
     * The constructor leaves this null, so until a caller assigns it only the header row gets
     * filled.
     */
    public OrderSummary3 report;
    public String title;
    public String subtitle;
    public ExReportHeaderView.ReportHeaderListener headerListener;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TOTAL_ORDERS:
                return new ReportViewHolder(CommonUtils.inflateView(parent, R.layout.ex_report_total_orders_view, parent, false));
            case TOTAL_REVENUE:
                return new ReportViewHolder(CommonUtils.inflateView(parent, R.layout.ex_report_total_revenue_view, parent, false));
            case TOTAL_SHIPPING_FEE:
                return new ReportViewHolder(CommonUtils.inflateView(parent, R.layout.ex_report_total_shipping_fee, parent, false));
            // Unknown view types fall back to the header layout, though with a count of 4
            // getItemViewType only yields 0 to 3.
            case REPORT_HEADER:
            default:
                return new ReportViewHolder(CommonUtils.inflateView(parent, R.layout.ex_report_header_view, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ReportViewHolder reportViewHolder = (ReportViewHolder) holder;
        View view = reportViewHolder.itemView;
        switch (reportViewHolder.getItemViewType()) {
            case REPORT_HEADER:
                // Each row's itemView is cast to its custom view class, so the root of each
                // inflated layout must be that class or the cast throws.
                ExReportHeaderView header = (ExReportHeaderView) view;
                header.tvTitle.setText(title);
                header.tvSubtitle.setText(subtitle);
                header.listener = headerListener;
                break;
            case TOTAL_ORDERS:
                ExReportTotalOrdersView totalOrdersView = (ExReportTotalOrdersView) view;
                if (report != null) {
                    totalOrdersView.tvTotalOrders.setText(String.valueOf(report.totalOrder));
                    totalOrdersView.tvCompletedOrders.setText(String.valueOf(report.orderCompleted));
                    totalOrdersView.tvCancelledOrders.setText(String.valueOf(report.orderCancelled));
                    totalOrdersView.tvFailedOrders.setText(String.valueOf(report.orderReturnFailed));
                    totalOrdersView.tvReturnedOrders.setText(String.valueOf(report.orderReturnSuccess));
                    // Both service rows show 0 when report.services is null or holds no entry of
                    // that type.
                    int firstServiceOrders = 0;
                    int secondServiceOrders = 0;
                    if (report.services != null) {
                        // services of type 13 and type 1 have their own rows
                        for (ServiceSummary service : report.services) {
                            // If several entries share a type, the last one in the list wins; for
                            // example, two type-13 entries with 4 and then 6 orders show 6.
                            if (service.serviceType == 13) {
                                firstServiceOrders = service.orderCount;
                            }
                            if (service.serviceType == 1) {
                                secondServiceOrders = service.orderCount;
                            }
                        }
                    }
                    totalOrdersView.tvFirstServiceOrders.setText(String.valueOf(firstServiceOrders));
                    totalOrdersView.tvSecondServiceOrders.setText(String.valueOf(secondServiceOrders));
                }
                break;
            case TOTAL_REVENUE:
                ExReportTotalRevenueView totalRevenueView = (ExReportTotalRevenueView) view;
                if (report != null) {
                    // Both cash labels are set from the same string resource.
                    totalRevenueView.tvFirstCashLabel.setText(R.string.ex_report_cash_2);
                    totalRevenueView.tvSecondCashLabel.setText(R.string.ex_report_cash_2);
                    if (report.netBalance != null) {
                        totalRevenueView.tvBalance.setText(report.netBalance.format());
                        // The label follows the balance sign: zero or positive, for example 0 or
                        // 25, picks the receive text, and negative, for example -3, picks the pay
                        // text.
                        totalRevenueView.tvBalanceLabel.setText(report.netBalance.getValue() >= 0.0
                                ? R.string.ex_report_total_receive : R.string.ex_report_total_pay);
                    } else {
                        // With no balance the row reads as zero to receive, matching what the sign
                        // rule gives for 0.
                        totalRevenueView.tvBalance.setText(ZERO_AMOUNT);
                        totalRevenueView.tvBalanceLabel.setText(R.string.ex_report_total_receive);
                    }
                    totalRevenueView.tvShippingFee.setText(report.totalShippingFee != null ? report.totalShippingFee.format() : ZERO_AMOUNT);
                    totalRevenueView.tvRevenue.setText(report.revenue != null ? report.revenue.format() : ZERO_AMOUNT);
                    // Each amount and sub-amount is overwritten independently, so a service with
                    // an amount but no sub-amount keeps the zero text for the sub-amount.
                    String firstAmount = ZERO_AMOUNT;
                    String firstSubAmount = ZERO_AMOUNT;
                    String secondAmount = ZERO_AMOUNT;
                    String secondSubAmount = ZERO_AMOUNT;
                    if (report.services != null) {
                        // services of type 13 and type 1 have their own rows
                        for (ServiceSummary service : report.services) {
                            if (service.serviceType == 13) {
                                if (service.amount != null) {
                                    firstAmount = service.amount.format();
                                }
                                if (service.subAmount != null) {
                                    firstSubAmount = service.subAmount.format();
                                }
                            }
                            if (service.serviceType == 1) {
                                if (service.amount != null) {
                                    secondAmount = service.amount.format();
                                }
                                if (service.subAmount != null) {
                                    secondSubAmount = service.subAmount.format();
                                }
                            }
                        }
                    }
                    // The view's own layout listener is attached to the second-service amount
                    // views before their text changes, so the relayout caused by the new text
                    // reaches it.
                    totalRevenueView.tvSecondServiceAmount.addOnLayoutChangeListener(totalRevenueView.layoutChangeListener);
                    totalRevenueView.tvSecondServiceSubAmount.addOnLayoutChangeListener(totalRevenueView.layoutChangeListener);
                    totalRevenueView.tvFirstServiceAmount.setText(firstAmount);
                    totalRevenueView.tvSecondServiceAmount.setText(secondAmount);
                    totalRevenueView.tvFirstServiceSubAmount.setText(firstSubAmount);
                    totalRevenueView.tvSecondServiceSubAmount.setText(secondSubAmount);
                }
                break;
            case TOTAL_SHIPPING_FEE:
                ExReportShippingFeeView shippingFeeView = (ExReportShippingFeeView) view;
                if (report != null) {
                    shippingFeeView.tvShippingFee.setText(report.totalShippingFee != null ? report.totalShippingFee.format() : ZERO_AMOUNT);
                    shippingFeeView.tvBaseFee.setText(report.totalShippingFeeOrigin != null ? report.totalShippingFeeOrigin.format() : ZERO_AMOUNT);
                    shippingFeeView.tvExtraFee.setText(report.extraFee != null ? report.extraFee.format() : ZERO_AMOUNT);
                    shippingFeeView.tvSurcharge.setText(report.surcharge != null ? report.surcharge.format() : ZERO_AMOUNT);
                    // optional fees are only shown when positive
                    if (report.additionalFee != null && report.additionalFee.getValue() > 0.0) {
                        // Values of zero or less, for example 0 or -2, hide the row instead; GONE
                        // removes it from layout. Both branches set visibility, so a recycled view
                        // does not keep the previous row state.
                        shippingFeeView.tvAdditionalFee.setText(report.additionalFee.format());
                        shippingFeeView.additionalFeeRow.setVisibility(View.VISIBLE);
                    } else {
                        shippingFeeView.additionalFeeRow.setVisibility(View.GONE);
                    }
                    if (report.otherFee != null && report.otherFee.getValue() > 0.0) {
                        shippingFeeView.tvOtherFee.setText(report.otherFee.format());
                        shippingFeeView.otherFeeRow.setVisibility(View.VISIBLE);
                    } else {
                        shippingFeeView.otherFeeRow.setVisibility(View.GONE);
                    }
                    // The total is displayed as given by the report; it is not summed from the fee
                    // rows above.
                    shippingFeeView.tvTotalFee.setText(report.totalFee != null ? report.totalFee.format() : ZERO_AMOUNT);
                }
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Identity mapping: for example, position 2 gives TOTAL_REVENUE.
        return position;
    }

    @Override
    public int getItemCount() {
        // The count does not depend on report, so all four rows are laid out even before data
        // arrives.
        return ITEMS_COUNT;
    }

    public class ReportViewHolder extends RecyclerView.ViewHolder {

        public ReportViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Only the listener is passed in; report, title and subtitle are assigned later through the
     * public fields.
     */
    public ReportAdapter(ExReportHeaderView.ReportHeaderListener headerListener) {
        this.headerListener = headerListener;
    }

}
