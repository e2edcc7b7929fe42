package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;

public final class TagsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView icon;
    public final RecyclerView tags;
    public final TextView tvShowMore;

    public TagsBinding(LinearLayout rootView, ImageView icon, RecyclerView tags, TextView tvShowMore) {
        this.rootView = rootView;
        this.icon = icon;
        this.tags = tags;
        this.tvShowMore = tvShowMore;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static TagsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.layout_review_tags, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static TagsBinding bind(View rootView) {
        // Keeps the id last looked up, so the error names the view that was not found.
        int id;
        missingId: {
            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.tags;
            RecyclerView tags = rootView.findViewById(id);
            if (tags == null) {
                break missingId;
            }

            id = R.id.tv_show_more;
            TextView tvShowMore = rootView.findViewById(id);
            if (tvShowMore == null) {
                break missingId;
            }

            return new TagsBinding((LinearLayout) rootView, icon, tags, tvShowMore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
