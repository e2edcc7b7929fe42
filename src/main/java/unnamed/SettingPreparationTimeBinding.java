package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;

public final class SettingPreparationTimeBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvPreparationTime;
    public final View viewSetPreparationTime;

    public SettingPreparationTimeBinding(LinearLayout rootView, TextView tvPreparationTime, View viewSetPreparationTime) {
        this.rootView = rootView;
        this.tvPreparationTime = tvPreparationTime;
        this.viewSetPreparationTime = viewSetPreparationTime;
    }

    public static SettingPreparationTimeBinding bind(View view) {
        int missingId = 0;
        missingId = R.id.tv_preparation_time;
        TextView tvPreparationTime = view.findViewById(missingId);
        if (tvPreparationTime == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.view_set_preparation_time;
        View viewSetPreparationTime = view.findViewById(missingId);
        if (viewSetPreparationTime == null) {
            throw missing(view, missingId);
        }
        return new SettingPreparationTimeBinding((LinearLayout) view, tvPreparationTime, viewSetPreparationTime);
    }

    private static NullPointerException missing(View view, int missingId) {
        return new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
