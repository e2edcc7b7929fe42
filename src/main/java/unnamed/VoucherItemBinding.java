package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dornelia.foody.nowmerchant.R;


import androidx.viewbinding.ViewBinding;

public final class VoucherItemBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView btnDelete;

    public VoucherItemBinding(FrameLayout rootView, TextView btnDelete) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
    }

    public static VoucherItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.item_voucher_delete, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        TextView btnDelete = view.findViewById(R.id.btn_delete);
        if (btnDelete == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.btn_delete));
        }
        return new VoucherItemBinding((FrameLayout) view, btnDelete);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
