package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;

public final class FragmentDialogCancelReasonBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ScrollView content;

    public final DialogActionsBinding groupActions;

    public final TextView tvContact;

    public final TextView tvContent;

    public final TextView tvReasons;

    public final TextView tvTitle;

    public FragmentDialogCancelReasonBinding(ConstraintLayout rootView, ScrollView content, DialogActionsBinding groupActions, TextView tvContact, TextView tvContent, TextView tvReasons, TextView tvTitle) {
        this.rootView = rootView;
        this.content = content;
        this.groupActions = groupActions;
        this.tvContact = tvContact;
        this.tvContent = tvContent;
        this.tvReasons = tvReasons;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentDialogCancelReasonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentDialogCancelReasonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_dialog_cancel_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDialogCancelReasonBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.content;
            ScrollView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.group_actions;
            View groupActionsView = rootView.findViewById(id);
            if (groupActionsView == null) {
                break missingId;
            }
            DialogActionsBinding groupActions = DialogActionsBinding.bind(groupActionsView);

            id = R.id.tv_contact;
            TextView tvContact = rootView.findViewById(id);
            if (tvContact == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_reasons;
            TextView tvReasons = rootView.findViewById(id);
            if (tvReasons == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new FragmentDialogCancelReasonBinding((ConstraintLayout) rootView, content, groupActions, tvContact, tvContent, tvReasons, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
