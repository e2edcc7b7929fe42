package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of items of one type shown with holders that bind a whole item; subclasses create and
 * bind the holders.
 */
public abstract class ListAdapters<T> extends RecyclerView.Adapter<ListAdapters.ItemViewHolder> {
    public final Context context;
    public final LayoutInflater inflater;
    public final List<T> items = new ArrayList<>();

    public ListAdapters(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public abstract ItemViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater inflater, int viewType);

    public abstract void onBindViewHolder(ItemViewHolder holder, int position, int viewType);

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent, inflater, viewType);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        onBindViewHolder(holder, position, getItemViewType(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Null outside the list.
     */
    public T getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    public void setItems(List<T> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    public void addItems(List<T> newItems) {
        if (newItems == null || newItems.isEmpty()) {
            return;
        }
        int start = items.size();
        items.addAll(newItems);
        notifyItemRangeInserted(start, newItems.size());
    }

    public abstract static class ItemViewHolder<T> extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        public int getItemPosition() {
            return getAdapterPosition();
        }

        public abstract void bind(Object item);
    }
}
