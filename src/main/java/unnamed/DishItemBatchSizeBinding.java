package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;

public final class DishItemBatchSizeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatCheckBox check;

    @NonNull
    public final AppCompatImageView ivPhoto;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOosInfo;

    @NonNull
    public final TextView tvPrice;

    public DishItemBatchSizeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatCheckBox check, @NonNull AppCompatImageView ivPhoto, @NonNull TextView tvName, @NonNull TextView tvOosInfo, @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.check = check;
        this.ivPhoto = ivPhoto;
        this.tvName = tvName;
        this.tvOosInfo = tvOosInfo;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DishItemBatchSizeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.menu_item_dish_batch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in order and names the first one missing.
     */
    @NonNull
    public static DishItemBatchSizeBinding bind(@NonNull View rootView) {
        int id = 0;
        id = R.id.check;
        AppCompatCheckBox check = rootView.findViewById(id);
        if (check == null) {
            throw missing(rootView, id);
        }
        id = R.id.iv_photo;
        AppCompatImageView ivPhoto = rootView.findViewById(id);
        if (ivPhoto == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_name;
        TextView tvName = rootView.findViewById(id);
        if (tvName == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_oos_info;
        TextView tvOosInfo = rootView.findViewById(id);
        if (tvOosInfo == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_price;
        TextView tvPrice = rootView.findViewById(id);
        if (tvPrice == null) {
            throw missing(rootView, id);
        }
        return new DishItemBatchSizeBinding((ConstraintLayout) rootView, check, ivPhoto, tvName, tvOosInfo, tvPrice);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
