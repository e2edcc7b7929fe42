package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;

public final class ViewBusyOnNowDialogBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout llBackground;
    public final LinearLayout llImage;
    public final ImageView imageBack;
    public final TextView tvTitle;
    public final TextView tvContent;
    public final Button btnPre;

    public ViewBusyOnNowDialogBinding(LinearLayout rootView, LinearLayout llBackground, LinearLayout llImage, ImageView imageBack, TextView tvTitle, TextView tvContent, Button btnPre) {
        this.rootView = rootView;
        this.llBackground = llBackground;
        this.llImage = llImage;
        this.imageBack = imageBack;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.btnPre = btnPre;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ViewBusyOnNowDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.view_busy_on_now_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ViewBusyOnNowDialogBinding bind(View view) {
        LinearLayout llBackground = view.findViewById(R.id.ll_background);
        if (llBackground == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.ll_background));
        }
        LinearLayout llImage = view.findViewById(R.id.ll_image);
        if (llImage == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.ll_image));
        }
        ImageView imageBack = view.findViewById(R.id.image_back);
        if (imageBack == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.image_back));
        }
        TextView tvTitle = view.findViewById(R.id.tv_title);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_title));
        }
        TextView tvContent = view.findViewById(R.id.tv_content);
        if (tvContent == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_content));
        }
        Button btnPre = view.findViewById(R.id.btn_pre);
        if (btnPre == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.btn_pre));
        }
        return new ViewBusyOnNowDialogBinding((LinearLayout) view, llBackground, llImage, imageBack, tvTitle, tvContent, btnPre);
    }
}
