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

public final class FragmentBottomTooltipBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView ivDone;

    @NonNull
    public final TextView tvDefinition;

    @NonNull
    public final TextView tvSubContent;

    @NonNull
    public final TextView tvTitle;

    public FragmentBottomTooltipBinding(@NonNull ConstraintLayout rootView, @NonNull View divider, @NonNull ImageView ivDone, @NonNull TextView tvDefinition, @NonNull TextView tvSubContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.divider = divider;
        this.ivDone = ivDone;
        this.tvDefinition = tvDefinition;
        this.tvSubContent = tvSubContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
