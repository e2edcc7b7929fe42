/*
 * Adapts a list of DishInfoParcel items to three row layouts chosen by each item's priority: 1
 * inflates the pick-address row, 2 the header row and 3 the gate row. The address and gate holders
 * get the click callback and the showGate flag. Binding hands each holder the item at its
 * position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dornelia.foody.nowmerchant.R;

public class ItemAdapter extends ListAdapters<DishInfoParcel> {

    public ItemClickCallback listener;
    public boolean showGate;

    public interface ItemClickCallback {
        void onItemSelected(int position);

        void onItemRemoved(int position);
    }

    public ItemAdapter(Context context, ItemClickCallback listener, boolean showGate) {
        super(context);
        this.listener = listener;
        this.showGate = showGate;
    }


    @Override
    public ListAdapters.ItemViewHolder<DishInfoParcel> onCreateViewHolder(ViewGroup ViewGroup, LayoutInflater inflater,
                                                                          int viewType) {
        ItemViewHolder<DishInfoParcel> viewHolder = null;
        // viewType is the item's priority, as returned by getItemViewType.
        switch (viewType) {
            case 1: {
                View view = inflater.inflate(R.layout.ex_pick_address_item_view, ViewGroup, false);
                viewHolder = new PickAddressViewHolder(view, listener, showGate);
                break;
            }
            case 2: {
                View view = inflater.inflate(R.layout.ex_pick_address_header_item_view, ViewGroup, false);
                viewHolder = new NameViewHolder(view);
                break;
            }
            case 3: {
                View view = inflater.inflate(R.layout.ex_item_pick_address_gate, ViewGroup, false);
                viewHolder = new ItemViewHolder5(view, listener, showGate);
                break;
            }
            default:
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ListAdapters.ItemViewHolder holder, int position, int viewType) {
        holder.bind(getItem(position));
    }


    /**
     * Walks backward from position to index 0 and returns the first item with priority 1. An
     * out-of-range position gives null. For priorities [1, 3, 3, 1, 3], position 2 gives item 0
     * and position 4 gives item 3.
     */
    public DishInfoParcel findLastGateItem(int position) {
        if (position < 0 || position >= items.size()) {
            return null;
        }
        for (int i = position; i >= 0; i--) {
            if ((items.get(i).priority == 1)) {
                return items.get(i);
            }
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        DishInfoParcel order = (DishInfoParcel) getItem(position);
        return order.priority;
    }

    /**
     * The address a gate row belongs to: the nearest address row at or before position.
     */
    public DishInfoParcel getParentItem(int position) {
        return findLastGateItem(position);
    }

    public void replaceItems(java.util.List<DishInfoParcel> newItems) {
        setItems(newItems);
    }
}
