/*
 * Holds one row of a RecyclerView list of dishes. It looks up the dish name text, the out-of-stock
 * time text and the out-of-stock switch once, when the holder is created, so binding can reuse
 * them.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dornelia.foody.nowmerchant.R;

public class OutOfStockViewHolder extends RecyclerView.ViewHolder {
    public TextView dishNameText;
    public TextView outOfStockTimeText;
    public SwitchCompat outOfStockSwitch;

    public OutOfStockViewHolder(View itemView) {
        super(itemView);
        dishNameText = itemView.findViewById(R.id.tv_dish_name);
        outOfStockTimeText = itemView.findViewById(R.id.tv_out_of_stock_time);
        outOfStockSwitch = itemView.findViewById(R.id.switch_out_of_stock);
    }
}
