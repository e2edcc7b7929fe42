package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;

public final class VoucherButtonBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button voucherButton;

    public VoucherButtonBinding(@NonNull LinearLayout rootView, @NonNull Button voucherButton) {
        this.rootView = rootView;
        this.voucherButton = voucherButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VoucherButtonBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_voucher_create_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in order and names the first one missing.
     */
    @NonNull
    public static VoucherButtonBinding bind(@NonNull View rootView) {
        int id = 0;
        id = R.id.voucher_button;
        Button voucherButton = rootView.findViewById(id);
        if (voucherButton == null) {
            throw missing(rootView, id);
        }
        return new VoucherButtonBinding((LinearLayout) rootView, voucherButton);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
