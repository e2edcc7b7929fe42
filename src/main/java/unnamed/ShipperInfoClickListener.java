package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

/**
 * Calls the driver of the order whose status row was tapped.
 */
public final class ShipperInfoClickListener implements View.OnClickListener {

    public final MerchantOrderViewHolder holder;

    public ShipperInfoClickListener(MerchantOrderViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        OrderHistoryFragment orderHistoryFragment = (OrderHistoryFragment) holder.listener;
        Order order = (Order) orderHistoryFragment.orderAdapter.getItem(holder.getItemPosition());
        if (order == null || order.getShipper() == null || TextUtils.isEmpty(order.getShipper().getPhone())) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + order.getShipper().getPhone()));
        view.getContext().startActivity(intent);
    }
}
