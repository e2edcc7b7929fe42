package unnamed;

import android.view.View;
import android.widget.TextView;

import com.dornelia.foody.nowmerchant.R;

/**
 * An address row: the gate row's name, tap and bookmark, with the address line under the name.
 */
public class PickAddressViewHolder extends ItemViewHolder5 {
    public TextView addressView;

    public PickAddressViewHolder(View itemView, ItemAdapter.ItemClickCallback callback, boolean showGate) {
        super(itemView, callback, showGate);
        addressView = itemView.findViewById(R.id.tv_address);
    }

    @Override
    public void bind(Object item) {
        super.bind(item);
        DishInfoParcel address = (DishInfoParcel) item;
        addressView.setText(address.code);
        addressView.setVisibility(address.code == null || address.code.equals(address.name) ? View.GONE : View.VISIBLE);
    }
}
