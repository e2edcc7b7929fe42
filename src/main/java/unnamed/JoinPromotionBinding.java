package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dornelia.foody.nowmerchant.R;
import com.dornelia.foody.nowmerchant.core.view.FdSimpleActionBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class JoinPromotionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final FdSimpleActionBar actionBar;
    public final RecyclerView recyclerView;
    public final LinearLayout containerAction;
    public final Button btnLeft;
    public final Button btnRight;

    public JoinPromotionBinding(LinearLayout rootView, FdSimpleActionBar actionBar, RecyclerView recyclerView,
                                LinearLayout containerAction, Button btnLeft, Button btnRight) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.recyclerView = recyclerView;
        this.containerAction = containerAction;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
    }

    public static JoinPromotionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.fragment_join_promotion, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        int missingId = R.id.action_bar;
        FdSimpleActionBar actionBar = view.findViewById(missingId);
        if (actionBar != null) {
            missingId = R.id.recycler_view;
            RecyclerView recyclerView = view.findViewById(missingId);
            if (recyclerView != null) {
                missingId = R.id.container_action;
                LinearLayout containerAction = view.findViewById(missingId);
                if (containerAction != null) {
                    missingId = R.id.btn_left;
                    Button btnLeft = view.findViewById(missingId);
                    if (btnLeft != null) {
                        missingId = R.id.btn_right;
                        Button btnRight = view.findViewById(missingId);
                        if (btnRight != null) {
                            return new JoinPromotionBinding((LinearLayout) view, actionBar, recyclerView, containerAction, btnLeft, btnRight);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
