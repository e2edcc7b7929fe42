package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornelia.foody.nowmerchant.R;

import java.util.ArrayList;

/**
 * The pin map's place suggestions; a tap hands the row's position to the listener.
 */
public class SuggestionAdapter extends ListAdapters<DishInfoParcel> {
    public final SuggestionClickListener listener;

    public SuggestionAdapter(Context context, SuggestionClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {
        View view = inflater.inflate(R.layout.ex_item_pin_suggestion, parent, false);
        return new SuggestionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position, int viewType) {
        holder.bind(getItem(position));
    }

    public void clearItems() {
        setItems(new ArrayList<>());
    }

    public class SuggestionViewHolder extends ItemViewHolder {
        public final TextView nameView;
        public final TextView addressView;

        public SuggestionViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            addressView = itemView.findViewById(R.id.tv_address);
            itemView.setOnClickListener(view -> listener.onSuggestionClicked(getItemPosition()));
        }

        @Override
        public void bind(Object item) {
            DishInfoParcel place = (DishInfoParcel) item;
            nameView.setText(place.name);
            addressView.setText(place.code);
        }
    }
}
