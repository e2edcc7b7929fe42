package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dornelia.foody.nowmerchant.R;

import java.lang.ref.WeakReference;

/**
 * An address row: its name and address line; a tap picks it, the bookmark icon saves or unsaves it.
 * With showGate the bookmark icon is hidden.
 */
public class PickAddressViewHolder extends ListAdapters.ItemViewHolder<DishInfoParcel> {
    public TextView nameView;
    public TextView addressView;
    public ImageView bookmarkView;
    public WeakReference<ItemAdapter.ItemClickCallback> callbackReference;

    public PickAddressViewHolder(View itemView, ItemAdapter.ItemClickCallback callback, boolean showGate) {
        super(itemView);
        callbackReference = new WeakReference<>(callback);
        nameView = itemView.findViewById(R.id.tv_name);
        addressView = itemView.findViewById(R.id.tv_address);
        bookmarkView = itemView.findViewById(R.id.iv_bookmark);
        bookmarkView.setVisibility(showGate ? View.GONE : View.VISIBLE);
        itemView.setOnClickListener(view -> {
            ItemAdapter.ItemClickCallback listener = callbackReference.get();
            if (listener != null) {
                listener.onItemSelected(getItemPosition());
            }
        });
        bookmarkView.setOnClickListener(view -> {
            ItemAdapter.ItemClickCallback listener = callbackReference.get();
            if (listener != null) {
                listener.onItemRemoved(getItemPosition());
            }
        });
    }

    @Override
    public void bind(Object item) {
        DishInfoParcel address = (DishInfoParcel) item;
        nameView.setText(address.name);
        addressView.setText(address.code);
        addressView.setVisibility(address.code == null || address.code.equals(address.name) ? View.GONE : View.VISIBLE);
        bookmarkView.setImageResource(address.enabled ? R.drawable.ex_ic_bookmark_on : R.drawable.ex_ic_bookmark_off);
    }
}
