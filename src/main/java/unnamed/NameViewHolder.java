/*
 * List row holder that looks up the tv_name text view once at construction and shows a
 * DishInfoParcel's name on bind.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.dornelia.foody.nowmerchant.R;

public class NameViewHolder extends ListAdapters.ItemViewHolder {
    public TextView nameView;

    public NameViewHolder(View itemView) {
        super(itemView);
        nameView = itemView.findViewById(R.id.tv_name);
    }

    @Override
    public void bind(Object item) {
        // Throws ClassCastException if the adapter passes any other item type.
        final DishInfoParcel dish = (DishInfoParcel) item;
        nameView.setText(dish.name);
    }
}
