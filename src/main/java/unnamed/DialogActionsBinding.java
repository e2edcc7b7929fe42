package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;

public final class DialogActionsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final Button btnBack;

    public final Button btnCancel;

    public final Button btnConfirm;

    public final Button btnReject;

    public DialogActionsBinding(LinearLayout rootView, Button btnBack, Button btnCancel, Button btnConfirm, Button btnReject) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.btnReject = btnReject;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogActionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogActionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_dialog_actions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogActionsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btn_back;
            Button btnBack = rootView.findViewById(id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            Button btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            Button btnConfirm = rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.btn_reject;
            Button btnReject = rootView.findViewById(id);
            if (btnReject == null) {
                break missingId;
            }

            return new DialogActionsBinding((LinearLayout) rootView, btnBack, btnCancel, btnConfirm, btnReject);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
