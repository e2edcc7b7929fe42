/*
 * List adapter for order history. Each row inflates the history item layout into a
 * MerchantOrderViewHolder that shares one click listener, and binding hands the Order at that
 * position to the holder.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dornelia.foody.nowmerchant.R;

public class HistoryAdapter extends ListAdapters<Order> {

    public MerchantOrderViewHolder.OnOrderClickListener listener;

    public HistoryAdapter(Context context, MerchantOrderViewHolder.OnOrderClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater inflater,
                                             int viewType) {
        // Passing false for attachToRoot uses the parent's layout params without adding the view
        // to the parent yet.
        View view = inflater.inflate(R.layout.ex_history_item_view, parent, false);
        return new MerchantOrderViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position, int viewType) {
        // viewType is ignored because every row uses the same holder type.
        Order order = getItem(position);
        holder.bind(order);
    }
}
