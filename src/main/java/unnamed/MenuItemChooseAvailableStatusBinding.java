package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dornelia.foody.nowmerchant.R;

import androidx.viewbinding.ViewBinding;

public final class MenuItemChooseAvailableStatusBinding implements ViewBinding {
    public final LinearLayout itemLayout;
    public final RadioGroup radioGroup;
    public final RadioButton rbAlwaysAvailable;
    public final RadioButton rbAvailableSelectedDay;

    public MenuItemChooseAvailableStatusBinding(LinearLayout rootView, RadioGroup radioGroup, RadioButton rbAlwaysAvailable, RadioButton rbAvailableSelectedDay) {
        this.itemLayout = rootView;
        this.radioGroup = radioGroup;
        this.rbAlwaysAvailable = rbAlwaysAvailable;
        this.rbAvailableSelectedDay = rbAvailableSelectedDay;
    }

    @Override
    public LinearLayout getRoot() {
        return this.itemLayout;
    }

    public static MenuItemChooseAvailableStatusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.menu_item_choose_available_status, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static MenuItemChooseAvailableStatusBinding bind(View view) {
        int id = R.id.radio_group;
        RadioGroup radioGroup = view.findViewById(id);
        if (radioGroup != null) {
            id = R.id.rb_always_available;
            RadioButton rbAlwaysAvailable = view.findViewById(id);
            if (rbAlwaysAvailable != null) {
                id = R.id.rb_available_selected_day;
                RadioButton rbAvailableSelectedDay = view.findViewById(id);
                if (rbAvailableSelectedDay != null) {
                    return new MenuItemChooseAvailableStatusBinding((LinearLayout) view, radioGroup, rbAlwaysAvailable, rbAvailableSelectedDay);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
