package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dornelia.foody.nowmerchant.R;

import androidx.viewbinding.ViewBinding;

public final class MenuItemChooseAvailableStatusBinding implements ViewBinding {
    public final RadioGroup radioGroup;
    public final RadioButton rbAlwaysAvailable;
    public final RadioButton rbAvailableSelectedDay;

    public MenuItemChooseAvailableStatusBinding(RadioGroup radioGroup, RadioButton rbAlwaysAvailable, RadioButton rbAvailableSelectedDay) {
        this.radioGroup = radioGroup;
        this.rbAlwaysAvailable = rbAlwaysAvailable;
        this.rbAvailableSelectedDay = rbAvailableSelectedDay;
    }

    @Override
    public RadioGroup getRoot() {
        return this.radioGroup;
    }

    public static MenuItemChooseAvailableStatusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.menu_item_choose_available_status, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static MenuItemChooseAvailableStatusBinding bind(View view) {
        int id = R.id.rb_always_available;
        RadioButton rbAlwaysAvailable = view.findViewById(id);
        if (rbAlwaysAvailable == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.rb_available_selected_day;
        RadioButton rbAvailableSelectedDay = view.findViewById(id);
        if (rbAvailableSelectedDay == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return new MenuItemChooseAvailableStatusBinding((RadioGroup) view, rbAlwaysAvailable, rbAvailableSelectedDay);
    }
}
