package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornelia.foody.nowmerchant.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class MenuItemDayAvailabilitySectionBinding implements ViewBinding {
    public final TextView sectionTitle;

    public MenuItemDayAvailabilitySectionBinding(TextView rootView) {
        this.sectionTitle = rootView;
    }

    public static MenuItemDayAvailabilitySectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.menu_item_day_availability_section, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        Objects.requireNonNull(view, "rootView");
        return new MenuItemDayAvailabilitySectionBinding((TextView) view);
    }

    @Override
    public View getRoot() {
        return this.sectionTitle;
    }
}
