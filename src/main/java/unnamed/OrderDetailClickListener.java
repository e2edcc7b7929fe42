/*
 * Handles a tap on an order row by looking up the order at the holder's position and opening its
 * detail screen for a result. The holder's listener is expected to be the OrderHistoryFragment
 * that owns the adapter.
 */
package unnamed;

import android.view.View;

import com.dornelia.foody.express.ui.detail.ExOrderDetailActivity;

public final class OrderDetailClickListener implements View.OnClickListener {

    public final MerchantOrderViewHolder holder;

    public OrderDetailClickListener(MerchantOrderViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        MerchantOrderViewHolder.OnOrderClickListener onOrderClickListener = holder.listener;
        // The position is read at click time, so it reflects the row's current place in the
        // adapter.
        int position = holder.getItemPosition();
        OrderHistoryFragment orderHistoryFragment = (OrderHistoryFragment) onOrderClickListener;
        Order order = (Order) orderHistoryFragment.orderAdapter.getItem(position);
        if (order != null) {
            // Passes the first referral id, so the fragment's referral list must not be empty when
            // a row is tapped.
            ExOrderDetailActivity.startForResult(orderHistoryFragment.getHostActivity(), order.getOrderId(), orderHistoryFragment.referralIds.get(0), orderHistoryFragment.requestCode);
        }
    }
}
