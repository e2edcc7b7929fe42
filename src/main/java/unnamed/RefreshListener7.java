/*
 * Connects a swipe-to-refresh gesture to the order processing fragment by calling its
 * loadOrderDetail each time a refresh is triggered.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener7 implements SwipeRefreshLayout.OnRefreshListener {
    public final OrderProcessingFragment fragment;

    public RefreshListener7(OrderProcessingFragment orderProcessingFragment) {
        this.fragment = orderProcessingFragment;
    }

    @Override
    public final void onRefresh() {
        this.fragment.loadOrderDetail();
    }
}
