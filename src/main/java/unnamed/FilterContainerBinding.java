package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;

public final class FilterContainerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout lyFilterRoot;
    public final FilterItemBinding tvDatePicker;
    public final FilterItemBinding tvLikes;

    public FilterContainerBinding(LinearLayout rootView, LinearLayout lyFilterRoot, FilterItemBinding tvDatePicker, FilterItemBinding tvLikes) {
        this.rootView = rootView;
        this.lyFilterRoot = lyFilterRoot;
        this.tvDatePicker = tvDatePicker;
        this.tvLikes = tvLikes;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FilterContainerBinding bind(View rootView) {
        // Keeps the id last looked up, so the error names the view that was not found.
        int id;
        missingId: {
            LinearLayout lyFilterRoot = (LinearLayout) rootView;

            id = R.id.tv_date_picker;
            View tvDatePickerView = rootView.findViewById(id);
            if (tvDatePickerView == null) {
                break missingId;
            }
            FilterItemBinding tvDatePicker = FilterItemBinding.bind(tvDatePickerView);

            id = R.id.tv_likes;
            View tvLikesView = rootView.findViewById(id);
            if (tvLikesView == null) {
                break missingId;
            }
            FilterItemBinding tvLikes = FilterItemBinding.bind(tvLikesView);

            return new FilterContainerBinding((LinearLayout) rootView, lyFilterRoot, tvDatePicker, tvLikes);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
