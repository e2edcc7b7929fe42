package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;

public final class MenuItemAddNewTimeSlotBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final Button btnAdd;

    public MenuItemAddNewTimeSlotBinding(FrameLayout rootView, Button btnAdd) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static MenuItemAddNewTimeSlotBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.menu_item_add_new_time_slot, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static MenuItemAddNewTimeSlotBinding bind(View view) {
        int id = R.id.btn_add;
        Button btnAdd = view.findViewById(id);
        if (btnAdd == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return new MenuItemAddNewTimeSlotBinding((FrameLayout) view, btnAdd);
    }
}
