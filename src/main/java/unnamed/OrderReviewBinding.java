package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;
import unnamed.ExpandableTextLayout;

public final class OrderReviewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Guideline leftGuideline;
    public final Guideline rightGuideline;
    public final ReviewTitleBinding title;
    public final TextView userReplyCategory;
    public final ExpandableTextLayout userReplyComment;
    public final RecyclerView rvPhotos;
    public final TagsBinding greatTag;
    public final TagsBinding badTag;
    public final MerchantReplyBinding merchantReplyContent;
    public final TextView rollAllItemContent;
    public final TextView deleteTip;
    public final View bottomLine;
    public final LinearLayout bottomContent;
    public final View maskLayer;
    public final TextView reloadButton;

    public OrderReviewBinding(ConstraintLayout rootView, Guideline leftGuideline, Guideline rightGuideline, ReviewTitleBinding title, TextView userReplyCategory, ExpandableTextLayout userReplyComment, RecyclerView rvPhotos, TagsBinding greatTag, TagsBinding badTag, MerchantReplyBinding merchantReplyContent, TextView rollAllItemContent, TextView deleteTip, View bottomLine, LinearLayout bottomContent, View maskLayer, TextView reloadButton) {
        this.rootView = rootView;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.title = title;
        this.userReplyCategory = userReplyCategory;
        this.userReplyComment = userReplyComment;
        this.rvPhotos = rvPhotos;
        this.greatTag = greatTag;
        this.badTag = badTag;
        this.merchantReplyContent = merchantReplyContent;
        this.rollAllItemContent = rollAllItemContent;
        this.deleteTip = deleteTip;
        this.bottomLine = bottomLine;
        this.bottomContent = bottomContent;
        this.maskLayer = maskLayer;
        this.reloadButton = reloadButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static OrderReviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_order_review, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static OrderReviewBinding bind(View rootView) {
        // Keeps the id last looked up, so the error names the view that was not found.
        int id;
        missingId: {
            id = R.id.left_guideline;
            Guideline leftGuideline = rootView.findViewById(id);
            if (leftGuideline == null) {
                break missingId;
            }

            id = R.id.right_guideline;
            Guideline rightGuideline = rootView.findViewById(id);
            if (rightGuideline == null) {
                break missingId;
            }

            id = R.id.title;
            View titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }
            ReviewTitleBinding title = ReviewTitleBinding.bind(titleView);

            id = R.id.user_reply_category;
            TextView userReplyCategory = rootView.findViewById(id);
            if (userReplyCategory == null) {
                break missingId;
            }

            id = R.id.user_reply_comment;
            ExpandableTextLayout userReplyComment = rootView.findViewById(id);
            if (userReplyComment == null) {
                break missingId;
            }

            id = R.id.rv_photos;
            RecyclerView rvPhotos = rootView.findViewById(id);
            if (rvPhotos == null) {
                break missingId;
            }

            id = R.id.great_tag;
            View greatTagView = rootView.findViewById(id);
            if (greatTagView == null) {
                break missingId;
            }
            TagsBinding greatTag = TagsBinding.bind(greatTagView);

            id = R.id.bad_tag;
            View badTagView = rootView.findViewById(id);
            if (badTagView == null) {
                break missingId;
            }
            TagsBinding badTag = TagsBinding.bind(badTagView);

            id = R.id.merchant_reply_content;
            View merchantReplyContentView = rootView.findViewById(id);
            if (merchantReplyContentView == null) {
                break missingId;
            }
            MerchantReplyBinding merchantReplyContent = MerchantReplyBinding.bind(merchantReplyContentView);

            id = R.id.roll_all_item_content;
            TextView rollAllItemContent = rootView.findViewById(id);
            if (rollAllItemContent == null) {
                break missingId;
            }

            id = R.id.delete_tip;
            TextView deleteTip = rootView.findViewById(id);
            if (deleteTip == null) {
                break missingId;
            }

            id = R.id.bottom_line;
            View bottomLine = rootView.findViewById(id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.bottom_content;
            LinearLayout bottomContent = rootView.findViewById(id);
            if (bottomContent == null) {
                break missingId;
            }

            id = R.id.mask_layer;
            View maskLayer = rootView.findViewById(id);
            if (maskLayer == null) {
                break missingId;
            }

            id = R.id.reload_button;
            TextView reloadButton = rootView.findViewById(id);
            if (reloadButton == null) {
                break missingId;
            }

            return new OrderReviewBinding((ConstraintLayout) rootView, leftGuideline, rightGuideline, title, userReplyCategory, userReplyComment, rvPhotos, greatTag, badTag, merchantReplyContent, rollAllItemContent, deleteTip, bottomLine, bottomContent, maskLayer, reloadButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
