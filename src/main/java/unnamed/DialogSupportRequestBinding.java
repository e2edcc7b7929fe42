package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dornelia.foody.nowmerchant.R;

import androidx.viewbinding.ViewBinding;

public final class DialogSupportRequestBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final EditText etContent;
    public final Button btnSubmit;

    public DialogSupportRequestBinding(LinearLayout rootView, EditText etContent, Button btnSubmit) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.btnSubmit = btnSubmit;
    }

    public static DialogSupportRequestBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.dialog_support_request, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return new DialogSupportRequestBinding((LinearLayout) view,
                (EditText) view.findViewById(R.id.et_content), (Button) view.findViewById(R.id.btn_submit));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
