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

public final class FragmentDiscountChooseTypeAmountBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final FdSimpleActionBar fdActionBar;

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentDiscountChooseTypeAmountBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext, @NonNull FdSimpleActionBar fdActionBar, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.fdActionBar = fdActionBar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
