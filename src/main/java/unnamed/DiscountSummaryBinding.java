package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;
import com.dornelia.foody.nowmerchant.core.view.FdSimpleActionBar;

public final class DiscountSummaryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button btnPreview;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final FdSimpleActionBar fdActionBar;

    @NonNull
    public final RecyclerView recyclerView;

    public DiscountSummaryBinding(@NonNull LinearLayout rootView, @NonNull Button btnPreview, @NonNull Button btnSubmit, @NonNull FdSimpleActionBar fdActionBar, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.btnPreview = btnPreview;
        this.btnSubmit = btnSubmit;
        this.fdActionBar = fdActionBar;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public FdSimpleActionBar getActionBar() {
        return fdActionBar;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
