package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;

public final class ItemPromotionCollectionHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout containerJoinDate;

    @NonNull
    public final FrameLayout containerSelectItem;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvJoinDate;

    @NonNull
    public final TextView tvSeeHowItWork;

    @NonNull
    public final TextView tvSelectItem;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTitle;

    public ItemPromotionCollectionHeaderBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout containerJoinDate, @NonNull FrameLayout containerSelectItem, @NonNull TextView tvContent, @NonNull TextView tvJoinDate, @NonNull TextView tvSeeHowItWork, @NonNull TextView tvSelectItem, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.containerJoinDate = containerJoinDate;
        this.containerSelectItem = containerSelectItem;
        this.tvContent = tvContent;
        this.tvJoinDate = tvJoinDate;
        this.tvSeeHowItWork = tvSeeHowItWork;
        this.tvSelectItem = tvSelectItem;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
