package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;
import unnamed.ExpandableTextLayout;

public final class MerchantReplyBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView authorName;
    public final TextView time;
    public final ImageView ivOption;
    public final TextView tvHidden;
    public final ExpandableTextLayout contentText;
    public final RecyclerView tags;
    public final Group photoGroup;

    public MerchantReplyBinding(ConstraintLayout rootView, TextView authorName, TextView time, ImageView ivOption, TextView tvHidden, ExpandableTextLayout contentText, RecyclerView tags, Group photoGroup) {
        this.rootView = rootView;
        this.authorName = authorName;
        this.time = time;
        this.ivOption = ivOption;
        this.tvHidden = tvHidden;
        this.contentText = contentText;
        this.tags = tags;
        this.photoGroup = photoGroup;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static MerchantReplyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.layout_merchant_reply, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static MerchantReplyBinding bind(View rootView) {
        // Keeps the id last looked up, so the error names the view that was not found.
        int id;
        missingId: {
            id = R.id.author_name;
            TextView authorName = rootView.findViewById(id);
            if (authorName == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            id = R.id.iv_option;
            ImageView ivOption = rootView.findViewById(id);
            if (ivOption == null) {
                break missingId;
            }

            id = R.id.tv_hidden;
            TextView tvHidden = rootView.findViewById(id);
            if (tvHidden == null) {
                break missingId;
            }

            id = R.id.content_text;
            ExpandableTextLayout contentText = rootView.findViewById(id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.tags;
            RecyclerView tags = rootView.findViewById(id);
            if (tags == null) {
                break missingId;
            }

            id = R.id.photo_group;
            Group photoGroup = rootView.findViewById(id);
            if (photoGroup == null) {
                break missingId;
            }

            return new MerchantReplyBinding((ConstraintLayout) rootView, authorName, time, ivOption, tvHidden, contentText, tags, photoGroup);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
