package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;

public final class ItemDayTimeSlotBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvDate;
    public final TextView tvTime;

    public ItemDayTimeSlotBinding(LinearLayout rootView, TextView tvDate, TextView tvTime) {
        this.rootView = rootView;
        this.tvDate = tvDate;
        this.tvTime = tvTime;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemDayTimeSlotBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_day_time_slot, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemDayTimeSlotBinding bind(View view) {
        int id = R.id.tv_date;
        TextView tvDate = view.findViewById(id);
        if (tvDate == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.tv_time;
        TextView tvTime = view.findViewById(id);
        if (tvTime == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return new ItemDayTimeSlotBinding((LinearLayout) view, tvDate, tvTime);
    }
}
