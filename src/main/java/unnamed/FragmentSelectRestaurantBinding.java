package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;
import com.dornelia.foody.nowmerchant.core.view.FdSimpleActionBar;

public final class FragmentSelectRestaurantBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final AppCompatCheckBox cbSelectAll;

    @NonNull
    public final LinearLayout containerSelectAll;

    @NonNull
    public final FdSimpleActionBar fdActionBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvSelectAll;

    public FragmentSelectRestaurantBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave, @NonNull AppCompatCheckBox cbSelectAll, @NonNull LinearLayout containerSelectAll, @NonNull FdSimpleActionBar fdActionBar, @NonNull RecyclerView recyclerView, @NonNull TextView tvSelectAll) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.cbSelectAll = cbSelectAll;
        this.containerSelectAll = containerSelectAll;
        this.fdActionBar = fdActionBar;
        this.recyclerView = recyclerView;
        this.tvSelectAll = tvSelectAll;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
