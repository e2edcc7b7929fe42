package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;

public final class ShopPhotoPreviewBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView ivPhoto;
    public final Button btnDownload;
    public final Button btnChangePhoto;
    public final TextView tvCancel;

    public ShopPhotoPreviewBinding(ConstraintLayout rootView, ImageView ivPhoto, Button btnDownload, Button btnChangePhoto, TextView tvCancel) {
        this.rootView = rootView;
        this.ivPhoto = ivPhoto;
        this.btnDownload = btnDownload;
        this.btnChangePhoto = btnChangePhoto;
        this.tvCancel = tvCancel;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ShopPhotoPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_shop_photo_preview, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ShopPhotoPreviewBinding bind(View view) {
        ImageView ivPhoto = view.findViewById(R.id.iv_photo);
        if (ivPhoto == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.iv_photo));
        }
        Button btnDownload = view.findViewById(R.id.btn_download);
        if (btnDownload == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.btn_download));
        }
        Button btnChangePhoto = view.findViewById(R.id.btn_change_photo);
        if (btnChangePhoto == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.btn_change_photo));
        }
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        if (tvCancel == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_cancel));
        }
        return new ShopPhotoPreviewBinding((ConstraintLayout) view, ivPhoto, btnDownload, btnChangePhoto, tvCancel);
    }
}
