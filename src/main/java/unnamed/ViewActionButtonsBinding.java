package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;

public final class ViewActionButtonsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Button btnNegative;
    public final Button btnPositive;

    public ViewActionButtonsBinding(LinearLayout rootView, Button btnNegative, Button btnPositive) {
        this.rootView = rootView;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ViewActionButtonsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.view_action_buttons, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ViewActionButtonsBinding bind(View view) {
        Button btnNegative = view.findViewById(R.id.btn_negative);
        if (btnNegative == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.btn_negative));
        }
        Button btnPositive = view.findViewById(R.id.btn_positive);
        if (btnPositive == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.btn_positive));
        }
        return new ViewActionButtonsBinding((LinearLayout) view, btnNegative, btnPositive);
    }
}
