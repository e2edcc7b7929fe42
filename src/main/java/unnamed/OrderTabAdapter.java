package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dornelia.foody.nowmerchant.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The ready-made replies under a chat; tapping one sends it.
 */
public class OrderTabAdapter extends RecyclerView.Adapter<OrderTabAdapter.TextHolder> {
    public final OrderChatView view;
    public final List<String> texts = new ArrayList<>();

    public OrderTabAdapter(OrderChatView view, List<String> texts) {
        this.view = view;
        this.texts.addAll(texts);
    }

    public Object getItem(int position) {
        return texts.get(position);
    }

    @Override
    public int getItemCount() {
        return texts.size();
    }

    @Override
    public TextHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TextHolder((TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.ex_item_predefined_text, parent, false));
    }

    @Override
    public void onBindViewHolder(TextHolder holder, int position) {
        holder.textView.setText(texts.get(position));
        holder.textView.setOnClickListener(v -> {
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                view.onPredefinedTextSelected(adapterPosition);
            }
        });
    }

    public static class TextHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public TextHolder(TextView itemView) {
            super(itemView);
            textView = itemView;
        }
    }
}
