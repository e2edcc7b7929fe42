package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;
import com.dornelia.foody.nowmerchant.core.view.NewNumberInputView;

public final class WrongCommissionBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final Button btnNegative;

    public final Button btnPositive;

    public final NewNumberInputView etInput;

    public final TextView tvMessage;

    public final TextView tvTitle;

    public final View viewMidLine;

    public WrongCommissionBinding(LinearLayout rootView, Button btnNegative, Button btnPositive, NewNumberInputView etInput, TextView tvMessage, TextView tvTitle, View viewMidLine) {
        this.rootView = rootView;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.etInput = etInput;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
        this.viewMidLine = viewMidLine;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static WrongCommissionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WrongCommissionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_dialog_wrong_commission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WrongCommissionBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btn_negative;
            Button btnNegative = rootView.findViewById(id);
            if (btnNegative == null) {
                break missingId;
            }

            id = R.id.btn_positive;
            Button btnPositive = rootView.findViewById(id);
            if (btnPositive == null) {
                break missingId;
            }

            id = R.id.et_input;
            NewNumberInputView etInput = rootView.findViewById(id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = rootView.findViewById(id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_mid_line;
            View viewMidLine = rootView.findViewById(id);
            if (viewMidLine == null) {
                break missingId;
            }

            return new WrongCommissionBinding((LinearLayout) rootView, btnNegative, btnPositive, etInput, tvMessage, tvTitle, viewMidLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
