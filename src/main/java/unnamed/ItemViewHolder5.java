package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dornelia.foody.nowmerchant.R;

import java.lang.ref.WeakReference;

/**
 * A gate row under an address: a tap picks the gate, the bookmark icon saves its address. With
 * showGate the bookmark icon is hidden.
 */
public class ItemViewHolder5 extends ListAdapters.ItemViewHolder<DishInfoParcel> {
    public TextView nameView;
    public ImageView bookmarkView;
    public WeakReference<ItemAdapter.ItemClickCallback> callbackReference;

    public ItemViewHolder5(View itemView, ItemAdapter.ItemClickCallback callback, boolean showGate) {
        super(itemView);
        callbackReference = new WeakReference<>(callback);
        nameView = itemView.findViewById(R.id.tv_name);
        bookmarkView = itemView.findViewById(R.id.iv_bookmark);
        bookmarkView.setVisibility(showGate ? View.GONE : View.VISIBLE);
        itemView.setOnClickListener(view -> {
            ItemAdapter.ItemClickCallback listener = callbackReference.get();
            if (listener != null) {
                listener.onItemSelected(getItemPosition());
            }
        });
        bookmarkView.setOnClickListener(new ItemClickListener12(this));
    }

    @Override
    public void bind(Object item) {
        DishInfoParcel gate = (DishInfoParcel) item;
        nameView.setText(gate.name);
        bookmarkView.setImageResource(gate.enabled ? R.drawable.ex_ic_bookmark_on : R.drawable.ex_ic_bookmark_off);
    }
}
