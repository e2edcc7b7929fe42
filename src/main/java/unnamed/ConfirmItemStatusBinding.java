package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;

public final class ConfirmItemStatusBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final DialogActionsBinding containerActions;

    public final View lineBottom;

    public final View lineTop;

    public final RecyclerView recyclerView;

    public final TextView tvContent;

    public final TextView tvTitle;

    public ConfirmItemStatusBinding(ConstraintLayout rootView, DialogActionsBinding containerActions, View lineBottom, View lineTop, RecyclerView recyclerView, TextView tvContent, TextView tvTitle) {
        this.rootView = rootView;
        this.containerActions = containerActions;
        this.lineBottom = lineBottom;
        this.lineTop = lineTop;
        this.recyclerView = recyclerView;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ConfirmItemStatusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ConfirmItemStatusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_dialog_confirm_item_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ConfirmItemStatusBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.container_actions;
            View containerActionsView = rootView.findViewById(id);
            if (containerActionsView == null) {
                break missingId;
            }
            DialogActionsBinding containerActions = DialogActionsBinding.bind(containerActionsView);

            id = R.id.line_bottom;
            View lineBottom = rootView.findViewById(id);
            if (lineBottom == null) {
                break missingId;
            }

            id = R.id.line_top;
            View lineTop = rootView.findViewById(id);
            if (lineTop == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ConfirmItemStatusBinding((ConstraintLayout) rootView, containerActions, lineBottom, lineTop, recyclerView, tvContent, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
