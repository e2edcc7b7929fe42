package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;
import com.dornelia.foody.nowmerchant.core.view.FdSimpleActionBar;

public final class FragmentPromotionDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button btnLeft;

    @NonNull
    public final Button btnRight;

    @NonNull
    public final ConstraintLayout containerAction;

    @NonNull
    public final FdSimpleActionBar fdActionBar;

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentPromotionDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnLeft, @NonNull Button btnRight, @NonNull ConstraintLayout containerAction, @NonNull FdSimpleActionBar fdActionBar, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.containerAction = containerAction;
        this.fdActionBar = fdActionBar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
