package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;
import com.dornelia.foody.nowmerchant.core.ui.roboto.widget.RobotoTextView;

public final class DishPhotoGuideBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnBack;

    @NonNull
    public final Button btnContinue;

    @NonNull
    public final AppCompatCheckBox cbCheck;

    @NonNull
    public final ConstraintLayout clBtnContainer;

    @NonNull
    public final DishGuideDescBinding layoutDescFour;

    @NonNull
    public final DishGuideDescBinding layoutDescOne;

    @NonNull
    public final DishGuideDescBinding layoutDescThree;

    @NonNull
    public final DishGuideDescBinding layoutDescTwo;

    @NonNull
    public final LinearLayoutCompat lyGuideContent;

    @NonNull
    public final LinearLayoutCompat lyPhotoContainer;

    @NonNull
    public final NestedScrollView slPhotoContainer;

    @NonNull
    public final RobotoTextView tvDesc;

    @NonNull
    public final RobotoTextView tvTitle;

    public DishPhotoGuideBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBack, @NonNull Button btnContinue, @NonNull AppCompatCheckBox cbCheck, @NonNull ConstraintLayout clBtnContainer, @NonNull DishGuideDescBinding layoutDescFour, @NonNull DishGuideDescBinding layoutDescOne, @NonNull DishGuideDescBinding layoutDescThree, @NonNull DishGuideDescBinding layoutDescTwo, @NonNull LinearLayoutCompat lyGuideContent, @NonNull LinearLayoutCompat lyPhotoContainer, @NonNull NestedScrollView slPhotoContainer, @NonNull RobotoTextView tvDesc, @NonNull RobotoTextView tvTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnContinue = btnContinue;
        this.cbCheck = cbCheck;
        this.clBtnContainer = clBtnContainer;
        this.layoutDescFour = layoutDescFour;
        this.layoutDescOne = layoutDescOne;
        this.layoutDescThree = layoutDescThree;
        this.layoutDescTwo = layoutDescTwo;
        this.lyGuideContent = lyGuideContent;
        this.lyPhotoContainer = lyPhotoContainer;
        this.slPhotoContainer = slPhotoContainer;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DishPhotoGuideBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.menu_fragment_dish_photo_guidance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in order and names the first one missing.
     */
    @NonNull
    public static DishPhotoGuideBinding bind(@NonNull View rootView) {
        int id = 0;
        id = R.id.btn_back;
        Button btnBack = rootView.findViewById(id);
        if (btnBack == null) {
            throw missing(rootView, id);
        }
        id = R.id.btn_continue;
        Button btnContinue = rootView.findViewById(id);
        if (btnContinue == null) {
            throw missing(rootView, id);
        }
        id = R.id.cb_check;
        AppCompatCheckBox cbCheck = rootView.findViewById(id);
        if (cbCheck == null) {
            throw missing(rootView, id);
        }
        id = R.id.cl_btn_container;
        ConstraintLayout clBtnContainer = rootView.findViewById(id);
        if (clBtnContainer == null) {
            throw missing(rootView, id);
        }
        id = R.id.layout_desc_four;
        View layoutDescFourView = rootView.findViewById(id);
        if (layoutDescFourView == null) {
            throw missing(rootView, id);
        }
        DishGuideDescBinding layoutDescFour = DishGuideDescBinding.bind(layoutDescFourView);
        id = R.id.layout_desc_one;
        View layoutDescOneView = rootView.findViewById(id);
        if (layoutDescOneView == null) {
            throw missing(rootView, id);
        }
        DishGuideDescBinding layoutDescOne = DishGuideDescBinding.bind(layoutDescOneView);
        id = R.id.layout_desc_three;
        View layoutDescThreeView = rootView.findViewById(id);
        if (layoutDescThreeView == null) {
            throw missing(rootView, id);
        }
        DishGuideDescBinding layoutDescThree = DishGuideDescBinding.bind(layoutDescThreeView);
        id = R.id.layout_desc_two;
        View layoutDescTwoView = rootView.findViewById(id);
        if (layoutDescTwoView == null) {
            throw missing(rootView, id);
        }
        DishGuideDescBinding layoutDescTwo = DishGuideDescBinding.bind(layoutDescTwoView);
        id = R.id.ly_guide_content;
        LinearLayoutCompat lyGuideContent = rootView.findViewById(id);
        if (lyGuideContent == null) {
            throw missing(rootView, id);
        }
        id = R.id.ly_photo_container;
        LinearLayoutCompat lyPhotoContainer = rootView.findViewById(id);
        if (lyPhotoContainer == null) {
            throw missing(rootView, id);
        }
        id = R.id.sl_photo_container;
        NestedScrollView slPhotoContainer = rootView.findViewById(id);
        if (slPhotoContainer == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_desc;
        RobotoTextView tvDesc = rootView.findViewById(id);
        if (tvDesc == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_title;
        RobotoTextView tvTitle = rootView.findViewById(id);
        if (tvTitle == null) {
            throw missing(rootView, id);
        }
        return new DishPhotoGuideBinding((ConstraintLayout) rootView, btnBack, btnContinue, cbCheck, clBtnContainer, layoutDescFour, layoutDescOne, layoutDescThree, layoutDescTwo, lyGuideContent, lyPhotoContainer, slPhotoContainer, tvDesc, tvTitle);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
