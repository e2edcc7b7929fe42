package unnamed;

import java.util.ArrayList;

/**
 * The express order history screen: one page of orders, the per-status totals, or a failed load.
 */
public interface OrderHistoryView extends ResultHolder {
    void onOrdersLoaded(ArrayList<Order> orders);

    void onSummaryLoaded(OrderSummary4 summary);

    void showError();
}
