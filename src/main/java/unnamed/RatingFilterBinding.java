package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;

public final class RatingFilterBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout lyFilterRoot;
    public final FilterItemBinding tvDatePicker;
    public final FilterItemBinding tvRatingsPicker;
    public final FilterItemBinding tvReviewsPicker;

    public RatingFilterBinding(LinearLayout rootView, LinearLayout lyFilterRoot, FilterItemBinding tvDatePicker, FilterItemBinding tvRatingsPicker, FilterItemBinding tvReviewsPicker) {
        this.rootView = rootView;
        this.lyFilterRoot = lyFilterRoot;
        this.tvDatePicker = tvDatePicker;
        this.tvRatingsPicker = tvRatingsPicker;
        this.tvReviewsPicker = tvReviewsPicker;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RatingFilterBinding bind(View rootView) {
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

            id = R.id.tv_ratings_picker;
            View tvRatingsPickerView = rootView.findViewById(id);
            if (tvRatingsPickerView == null) {
                break missingId;
            }
            FilterItemBinding tvRatingsPicker = FilterItemBinding.bind(tvRatingsPickerView);

            id = R.id.tv_reviews_picker;
            View tvReviewsPickerView = rootView.findViewById(id);
            if (tvReviewsPickerView == null) {
                break missingId;
            }
            FilterItemBinding tvReviewsPicker = FilterItemBinding.bind(tvReviewsPickerView);

            return new RatingFilterBinding((LinearLayout) rootView, lyFilterRoot, tvDatePicker, tvRatingsPicker, tvReviewsPicker);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
