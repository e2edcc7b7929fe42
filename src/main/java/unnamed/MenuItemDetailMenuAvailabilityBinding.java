package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;

public final class MenuItemDetailMenuAvailabilityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout headerView;

    @NonNull
    public final SwitchCompat availabilitySwitch;

    @NonNull
    public final TextView tvTimeOff;

    @NonNull
    public final LinearLayout groupAvailabilityDetail;

    @NonNull
    public final TextView summaryText;

    public MenuItemDetailMenuAvailabilityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout headerView, @NonNull SwitchCompat availabilitySwitch, @NonNull TextView tvTimeOff, @NonNull LinearLayout groupAvailabilityDetail, @NonNull TextView summaryText) {
        this.rootView = rootView;
        this.headerView = headerView;
        this.availabilitySwitch = availabilitySwitch;
        this.tvTimeOff = tvTimeOff;
        this.groupAvailabilityDetail = groupAvailabilityDetail;
        this.summaryText = summaryText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuItemDetailMenuAvailabilityBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.menu_item_detail_menu_availability, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in order and names the first one missing.
     */
    @NonNull
    public static MenuItemDetailMenuAvailabilityBinding bind(@NonNull View rootView) {
        int id = 0;
        id = R.id.header_view;
        LinearLayout headerView = rootView.findViewById(id);
        if (headerView == null) {
            throw missing(rootView, id);
        }
        id = R.id.availability_switch;
        SwitchCompat availabilitySwitch = rootView.findViewById(id);
        if (availabilitySwitch == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_time_off;
        TextView tvTimeOff = rootView.findViewById(id);
        if (tvTimeOff == null) {
            throw missing(rootView, id);
        }
        id = R.id.group_availability_detail;
        LinearLayout groupAvailabilityDetail = rootView.findViewById(id);
        if (groupAvailabilityDetail == null) {
            throw missing(rootView, id);
        }
        id = R.id.summary_text;
        TextView summaryText = rootView.findViewById(id);
        if (summaryText == null) {
            throw missing(rootView, id);
        }
        return new MenuItemDetailMenuAvailabilityBinding((LinearLayout) rootView, headerView, availabilitySwitch, tvTimeOff, groupAvailabilityDetail, summaryText);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
