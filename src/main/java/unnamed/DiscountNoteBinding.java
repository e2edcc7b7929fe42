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

public final class DiscountNoteBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button btnGotIt;

    @NonNull
    public final FdSimpleActionBar fdActionBar;

    @NonNull
    public final RecyclerView recyclerView;

    public DiscountNoteBinding(@NonNull LinearLayout rootView, @NonNull Button btnGotIt, @NonNull FdSimpleActionBar fdActionBar, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.btnGotIt = btnGotIt;
        this.fdActionBar = fdActionBar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
