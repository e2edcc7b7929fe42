package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;

public final class MenuItemDishBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvDishInfoSold;

    @NonNull
    public final TextView tvDishInfoLike;

    @NonNull
    public final TextView tvDishInfoDislike;

    @NonNull
    public final TextView tvOosInfo;

    @NonNull
    public final ImageView btnAction;

    public MenuItemDishBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPhoto, @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvDishInfoSold, @NonNull TextView tvDishInfoLike, @NonNull TextView tvDishInfoDislike, @NonNull TextView tvOosInfo, @NonNull ImageView btnAction) {
        this.rootView = rootView;
        this.ivPhoto = ivPhoto;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvDishInfoSold = tvDishInfoSold;
        this.tvDishInfoLike = tvDishInfoLike;
        this.tvDishInfoDislike = tvDishInfoDislike;
        this.tvOosInfo = tvOosInfo;
        this.btnAction = btnAction;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuItemDishBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.menu_item_dish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in order and names the first one missing.
     */
    @NonNull
    public static MenuItemDishBinding bind(@NonNull View rootView) {
        int id = 0;
        id = R.id.iv_photo;
        ImageView ivPhoto = rootView.findViewById(id);
        if (ivPhoto == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_name;
        TextView tvName = rootView.findViewById(id);
        if (tvName == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_price;
        TextView tvPrice = rootView.findViewById(id);
        if (tvPrice == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_dish_info_sold;
        TextView tvDishInfoSold = rootView.findViewById(id);
        if (tvDishInfoSold == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_dish_info_like;
        TextView tvDishInfoLike = rootView.findViewById(id);
        if (tvDishInfoLike == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_dish_info_dislike;
        TextView tvDishInfoDislike = rootView.findViewById(id);
        if (tvDishInfoDislike == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_oos_info;
        TextView tvOosInfo = rootView.findViewById(id);
        if (tvOosInfo == null) {
            throw missing(rootView, id);
        }
        id = R.id.btn_action;
        ImageView btnAction = rootView.findViewById(id);
        if (btnAction == null) {
            throw missing(rootView, id);
        }
        return new MenuItemDishBinding((ConstraintLayout) rootView, ivPhoto, tvName, tvPrice, tvDishInfoSold, tvDishInfoLike, tvDishInfoDislike, tvOosInfo, btnAction);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
