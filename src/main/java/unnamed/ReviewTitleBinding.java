package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;
import com.dornelia.foody.nowmerchant.core.ui.CustomRatingBar;

public final class ReviewTitleBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Group titleGroup;
    public final ImageView avatar;
    public final TextView authorName;
    public final TextView orderNo;
    public final CustomRatingBar ratingBar;
    public final TextView scoreText;
    public final TextView timeText;

    public ReviewTitleBinding(ConstraintLayout rootView, Group titleGroup, ImageView avatar, TextView authorName, TextView orderNo, CustomRatingBar ratingBar, TextView scoreText, TextView timeText) {
        this.rootView = rootView;
        this.titleGroup = titleGroup;
        this.avatar = avatar;
        this.authorName = authorName;
        this.orderNo = orderNo;
        this.ratingBar = ratingBar;
        this.scoreText = scoreText;
        this.timeText = timeText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ReviewTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.layout_review_title, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ReviewTitleBinding bind(View rootView) {
        // Keeps the id last looked up, so the error names the view that was not found.
        int id;
        missingId: {
            id = R.id.title_group;
            Group titleGroup = rootView.findViewById(id);
            if (titleGroup == null) {
                break missingId;
            }

            id = R.id.avatar;
            ImageView avatar = rootView.findViewById(id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.author_name;
            TextView authorName = rootView.findViewById(id);
            if (authorName == null) {
                break missingId;
            }

            id = R.id.order_no;
            TextView orderNo = rootView.findViewById(id);
            if (orderNo == null) {
                break missingId;
            }

            id = R.id.rating_bar;
            CustomRatingBar ratingBar = rootView.findViewById(id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.score_text;
            TextView scoreText = rootView.findViewById(id);
            if (scoreText == null) {
                break missingId;
            }

            id = R.id.time_text;
            TextView timeText = rootView.findViewById(id);
            if (timeText == null) {
                break missingId;
            }

            return new ReviewTitleBinding((ConstraintLayout) rootView, titleGroup, avatar, authorName, orderNo, ratingBar, scoreText, timeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
