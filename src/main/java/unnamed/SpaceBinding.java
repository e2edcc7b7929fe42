package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dornelia.foody.nowmerchant.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class SpaceBinding implements ViewBinding {
    public final View rootView;

    public SpaceBinding(View rootView) {
        this.rootView = rootView;
    }

    public static SpaceBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.item_voucher_space, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        Objects.requireNonNull(view, "rootView");
        return new SpaceBinding(view);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
