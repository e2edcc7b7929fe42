package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornelia.foody.nowmerchant.R;

/**
 * The per-status order counts of the history screen.
 */
public class TotalAdapter extends ListAdapters<StatusTotal> {

    public TotalAdapter(Context context) {
        super(context);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {
        View view = inflater.inflate(R.layout.ex_item_status_total, parent, false);
        return new TotalViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position, int viewType) {
        holder.bind(getItem(position));
    }

    public static class TotalViewHolder extends ItemViewHolder {
        public final TextView nameView;
        public final TextView countView;

        public TotalViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_status_name);
            countView = itemView.findViewById(R.id.tv_status_count);
        }

        @Override
        public void bind(Object item) {
            StatusTotal total = (StatusTotal) item;
            nameView.setText(total.getName());
            countView.setText(String.valueOf(total.getCount()));
        }
    }
}
