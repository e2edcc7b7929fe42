package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;

public final class WalletFragmentWrapperBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout fragmentContainer;

    public WalletFragmentWrapperBinding(ConstraintLayout rootView, ConstraintLayout fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    public static WalletFragmentWrapperBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.wallet_fragment_wrapper, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static WalletFragmentWrapperBinding bind(View view) {
        ConstraintLayout layout = (ConstraintLayout) view;
        return new WalletFragmentWrapperBinding(layout, layout);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
