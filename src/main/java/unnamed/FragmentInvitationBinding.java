package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar;

public final class FragmentInvitationBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Button btnAction;

    @NonNull
    public final FdActionBar fdActionBar;

    @NonNull
    public final RecyclerView rvPromotionDetail;

    @NonNull
    public final FrameLayout vgAction;

    public FragmentInvitationBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAction, @NonNull FdActionBar fdActionBar, @NonNull RecyclerView rvPromotionDetail, @NonNull FrameLayout vgAction) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.fdActionBar = fdActionBar;
        this.rvPromotionDetail = rvPromotionDetail;
        this.vgAction = vgAction;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
